// Stand-in for Google Mobile Ads' logger: e logs an error, h a warning.
package c.f.b.b.i.a;

import android.util.Log;

public class ba0 {
    public static void e(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void h(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
