// Stand-in for Google Mobile Ads' flag reader: a gives a flag's value.
package c.f.b.b.i.a;

public class ko {
    public Object a(eo flag) {
        return flag.e();
    }
}
