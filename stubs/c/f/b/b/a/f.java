// Stand-in for Google Mobile Ads AdRequest and its builder a_2; it carries nothing, no network.
package c.f.b.b.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
