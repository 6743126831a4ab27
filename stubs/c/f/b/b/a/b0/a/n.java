// Stand-in for Google Mobile Ads' native ad loader builder creator: d makes the builder for the ad unit id.
package c.f.b.b.a.b0.a;

import android.content.Context;

import c.f.b.b.i.a.kz;

public class n {
    public final String adUnitId;

    public n(t client, Context context, String adUnitId, kz adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new m0(adUnitId);
    }
}
