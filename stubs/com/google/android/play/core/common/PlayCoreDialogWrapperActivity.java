// Stand-in for Play Core's dialog activity that shows the review flow: an empty activity.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
