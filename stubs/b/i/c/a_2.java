// Stand-in for AndroidX ContextCompat: reads a colour from resources.
package b.i.c;

import android.content.Context;

public class a_2 {
    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
