// Stand-in for Play Core's logger: b logs a formatted message at the given priority.
package c.f.b.d.a.d;

import android.util.Log;

public class f {
    public final String tag;

    public f(String tag) {
        this.tag = tag;
    }

    public void b(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(format, args));
    }
}
