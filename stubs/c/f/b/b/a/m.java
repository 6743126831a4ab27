// Stand-in for Google Mobile Ads LoadAdError: a failed load, with its message in b.
package c.f.b.b.a;

public class m {
    public final String b;

    public m(String message) {
        this.b = message;
    }

    @Override
    public String toString() {
        return b;
    }
}
