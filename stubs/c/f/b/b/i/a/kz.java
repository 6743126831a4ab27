// Stand-in for Google Mobile Ads' mediation adapter creator; there are no adapters here.
package c.f.b.b.i.a;

public class kz {
}
