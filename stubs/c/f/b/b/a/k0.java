// Stand-in for Google Mobile Ads' background load task: loads the request through the AdLoader's loader.
package c.f.b.b.a;

import android.os.RemoteException;

import c.f.b.b.a.b0.a.q2;
import c.f.b.b.i.a.ba0;

public class k0 implements Runnable {
    public final e a;
    public final q2 b;

    public k0(e loader, q2 request) {
        this.a = loader;
        this.b = request;
    }

    @Override
    public void run() {
        try {
            a.c_4.K3(a.a.a(a.b, b));
        } catch (RemoteException e) {
            ba0.e("Failed to load ad.", e);
        }
    }
}
