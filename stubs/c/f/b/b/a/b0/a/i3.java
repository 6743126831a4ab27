// Stand-in for Google Mobile Ads' native ad loader: K3 answers at once with a blank ad, or a load error when the ad unit id is empty.
package c.f.b.b.a.b0.a;

import android.os.RemoteException;

import c.f.b.b.a.m;
import c.f.b.b.i.a.m20;

public class i3 {
    public final m0 builder;

    public i3(m0 builder) {
        this.builder = builder;
    }

    public void K3(q2 request) throws RemoteException {
        if (builder.adUnitId != null && !builder.adUnitId.isEmpty()) {
            if (builder.nativeListener != null) {
                builder.nativeListener.a.a(new m20());
            }
        } else if (builder.adListener != null) {
            builder.adListener.a.b(new m("Ad unit id is empty"));
        }
    }
}
