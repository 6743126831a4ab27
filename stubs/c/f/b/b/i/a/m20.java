// Stand-in for Google Mobile Ads' native ad: a blank ad, every text, the media and the icon c_4 are null.
package c.f.b.b.i.a;

import com.google.android.gms.ads.MediaContent;

import c.f.b.b.a.e0.b_2;

public class m20 extends b_2 {
    public l20 c_4;

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public MediaContent f() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public Double i() {
        return null;
    }

    @Override
    public String j() {
        return null;
    }
}
