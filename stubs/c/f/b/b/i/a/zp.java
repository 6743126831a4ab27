// Stand-in for Google Mobile Ads' flag holder: c_4 (background loading allowed) is off.
package c.f.b.b.i.a;

public class zp {
    public static final eo c_4 = new eo(Boolean.FALSE);
}
