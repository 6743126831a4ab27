// Stand-in for Google Mobile Ads' native ad image: b is its drawable.
package c.f.b.b.i.a;

import android.graphics.drawable.Drawable;

public class l20 {
    public Drawable b;
}
