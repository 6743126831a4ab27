// Stand-in for Google Mobile Ads' native ad loader builder: keeps the listeners, b builds the loader.
package c.f.b.b.a.b0.a;

import android.os.RemoteException;

import c.f.b.b.i.a.br;
import c.f.b.b.i.a.n20;

public class m0 {
    public final String adUnitId;
    public n20 nativeListener;
    public a4 adListener;

    public m0(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void A1(n20 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void f3(a4 listener) throws RemoteException {
        this.adListener = listener;
    }

    public void O3(br options) throws RemoteException {
    }

    public i3 b() throws RemoteException {
        return new i3(this);
    }
}
