// Stand-in for Google Mobile Ads' main-thread handler holder.
package c.f.b.b.i.a;

import android.os.Handler;
import android.os.Looper;

public class u90 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
