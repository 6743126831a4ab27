package app.ads;

import android.app.Activity;

import app.keyboard.theme.ActivityIntentHolder;
import c.f.b.b.a.f;
import c.f.b.b.a.l;

/**
 * Holds the load callback so it can reach the loader and the activity that made the request.
 */
public class InterstitialDismissCallback extends l {
    public final InterstitialLoadCallback callback;

    public InterstitialDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.callback = interstitialLoadCallback;
    }

    @Override
    public void a() {
        // The held ad is cleared, a replacement is requested with a fresh load callback, and only
        // then is the pending intent started.
        InterstitialLoadCallback interstitialLoadCallback = this.callback;
        AdLoader manager = interstitialLoadCallback.manager;
        manager.interstitialAd = null;
        Activity activity = interstitialLoadCallback.activity;
        // Load the next interstitial, then continue to the pending screen
        f.a_2 builder = new f.a_2();
        c.f.b.b.a.c0.a_2.b(activity, AppConfig.current.interstitialId, new f(builder), new InterstitialLoadCallback(manager, activity));
        // pendingLaunch must be an ActivityIntentHolder here, or the cast throws and the intent is
        // never started.
        ActivityIntentHolder activityIntentHolder = (ActivityIntentHolder) this.callback.manager.pendingLaunch;
        activityIntentHolder.activity.startActivity(activityIntentHolder.intent);
    }

    @Override
    public void b(c.f.b.b.a.a_2 adError) {
        // On this path the ad is cleared, but nothing is reloaded and no intent is started.
        this.callback.manager.interstitialAd = null;
    }
}
