// Stand-in for Play Core ReviewInfo: a gives the review flow's intent.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    public abstract PendingIntent a();
}
