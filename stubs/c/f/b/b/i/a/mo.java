// Stand-in for Google Mobile Ads' flag list: a readies the flags for a context; R8 (background loading) is off.
package c.f.b.b.i.a;

import android.content.Context;

public class mo {
    public static final eo R8 = new eo(Boolean.FALSE);

    public static void a(Context context) {
    }
}
