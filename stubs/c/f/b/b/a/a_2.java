// Stand-in for Google Mobile Ads AdError: the error given when a full-screen ad fails to show.
package c.f.b.b.a;

public class a_2 {
}
