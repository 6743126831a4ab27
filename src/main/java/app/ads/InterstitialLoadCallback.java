/*
 * Receives the result of an interstitial load for one AdLoader and activity. On failure it logs
 * and clears manager.interstitialAd. On success it stores the result there and attaches an
 * InterstitialDismissCallback.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import app.util.StringUtils;
import c.f.b.b.a.m;

public class InterstitialLoadCallback extends c.f.b.b.a.c0.b_2 {
    public final AdLoader manager;
    public final Activity activity;

    @Override
    public void a(m error) {
        Log.d("AppAdOrganizer", StringUtils.startBuilder("admob interstitial eror: ").append(error.toString()).toString());
        manager.interstitialAd = null;
    }

    @Override
    public void b(Object result) {
        // The cast assumes the result is a c.f.b.b.a.c0.a_2.
        manager.interstitialAd = (c.f.b.b.a.c0.a_2) result;
        Log.i("AppAdOrganizer", "admob InterstitialAd onAdLoaded");
        // The dismiss callback keeps this object, so it can reuse manager and activity to load the
        // next one.
        manager.interstitialAd.c(new InterstitialDismissCallback(this));
    }

    public InterstitialLoadCallback(AdLoader manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
