// Stand-in for Google Mobile Ads InterstitialAd: a load answers at once; a shown ad is dismissed at once.
package c.f.b.b.a.c0;

import android.app.Activity;
import android.content.Context;

import c.f.b.b.a.f;
import c.f.b.b.a.l;
import c.f.b.b.a.m;

public class a_2 {
    public l callback;

    /** Gives a blank ad when the ad unit id is set, else a load error. */
    public static void b(Context context, String adUnitId, f request, b_2 loadCallback) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            loadCallback.b(new a_2());
        } else {
            loadCallback.a(new m("Ad unit id is empty"));
        }
    }

    public void c(l callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.a();
        }
    }
}
