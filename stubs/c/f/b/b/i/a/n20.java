// Stand-in for Google Mobile Ads' wrapper of a native-ad-loaded listener.
package c.f.b.b.i.a;

import c.f.b.b.a.e0.b_2;

public class n20 {
    public final b_2.c_2 a;

    public n20(b_2.c_2 listener) {
        this.a = listener;
    }
}
