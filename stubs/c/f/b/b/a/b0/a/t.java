// Stand-in for Google Mobile Ads' client that makes native ad loader builders.
package c.f.b.b.a.b0.a;

public class t {
}
