// Stand-in for Play Core's review service: the Play Store is not installed, so its connection b is null.
package c.f.b.d.a.f;

import android.content.Context;

import c.f.b.d.a.d.p;

public class h {
    public static final c.f.b.d.a.d.f a = new c.f.b.d.a.d.f("ReviewService");

    public final String c_4;
    public final p b = null;

    public h(Context context) {
        this.c_4 = context.getPackageName();
    }
}
