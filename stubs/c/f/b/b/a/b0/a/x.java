// Stand-in for Google Mobile Ads' flag holder: x.a.d reads flags.
package c.f.b.b.a.b0.a;

import c.f.b.b.i.a.ko;

public class x {
    public static final x a = new x();

    public final ko d = new ko();
}
