// Stand-in for Google Mobile Ads' feature flag: e gives its value.
package c.f.b.b.i.a;

public class eo {
    public final Object value;

    public eo(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
