// Stand-in for Google Mobile Ads UnifiedNativeAd (a destroy, b advertiser, c body, d action, e headline, f media, g price, i stars, j store) and its loaded listener c_2.
package c.f.b.b.a.e0;

import com.google.android.gms.ads.MediaContent;

public abstract class b_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract MediaContent f();

    public abstract String g();

    public abstract Double i();

    public abstract String j();

    public interface c_2 {
        void a(b_2 ad);
    }
}
