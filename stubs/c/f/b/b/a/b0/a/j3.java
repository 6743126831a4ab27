// Stand-in for Google Mobile Ads' empty loader builder, used when building the real one fails: no ad unit, no listeners.
package c.f.b.b.a.b0.a;

public class j3 extends m0 {
    public j3() {
        super("");
    }
}
