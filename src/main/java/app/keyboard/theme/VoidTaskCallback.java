/*
 * Callback typed on Void whose constructor ignores its ReviewInfo listener and whose a() does
 * nothing with the task.
 */
package app.keyboard.theme;

import c.f.b.d.a.h.a_2;

import com.google.android.play.core.review.ReviewInfo;

public class VoidTaskCallback implements a_2<Void> {
    public VoidTaskCallback(final a_2<ReviewInfo> listener) {
    }

    @Override
    public void a(final c.f.b.d.a.h.r<Void> task) {
    }
}
