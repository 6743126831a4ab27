/*
 * Keeps the Activity and Intent given at construction in two public final fields; the MainPage
 * argument is accepted but not stored.
 */
package app.keyboard.theme;

import android.app.Activity;
import android.content.Intent;

import app.shared.AppMarker;

import com.zalrirex.bts.key.board.MainPage;

public class ActivityIntentHolder implements AppMarker {
    public final Activity activity;
    public final Intent intent;

    public ActivityIntentHolder(final MainPage page, final Activity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
