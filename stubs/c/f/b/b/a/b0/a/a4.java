// Stand-in for Google Mobile Ads' wrapper of an AdListener.
package c.f.b.b.a.b0.a;

import c.f.b.b.a.c_2;

public class a4 {
    public final c_2 a;

    public a4(c_2 listener) {
        this.a = listener;
    }
}
