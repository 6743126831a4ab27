// Stand-in for Play Core's ReviewManager: a is its review service, b the main-thread handler for results.
package c.f.b.d.a.f;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public final h a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(h service) {
        this.a = service;
    }
}
