// Stand-in for Google Mobile Ads' client holder: v.a.c is the client.
package c.f.b.b.a.b0.a;

public class v {
    public static final v a = new v();

    public final t c = new t();
}
