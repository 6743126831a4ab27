// Stand-in for Google Mobile Ads AdListener: b on a failed load, d on a loaded ad; both do nothing here.
package c.f.b.b.a;

public abstract class c_2 {
    public void b(m error) {
    }

    public void d() {
    }
}
