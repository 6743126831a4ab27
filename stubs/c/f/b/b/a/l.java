// Stand-in for Google Mobile Ads FullScreenContentCallback: a when the ad is dismissed, b when it fails to show.
package c.f.b.b.a;

public abstract class l {
    public void a() {
    }

    public void b(a_2 adError) {
    }
}
