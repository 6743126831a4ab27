// Stand-in for AndroidX WindowInsetsCompat: wraps the framework window insets.
package b.i.j;

import android.view.WindowInsets;

/**
 * Reads system-window inset sides from wrapped framework insets; h returns replaced ones.
 */
public class v {
    public final WindowInsets insets;

    public v(WindowInsets insets) {
        this.insets = insets;
    }

    public int b() {
        return insets.getSystemWindowInsetBottom();
    }

    public int c() {
        return insets.getSystemWindowInsetLeft();
    }

    public int d() {
        return insets.getSystemWindowInsetRight();
    }

    public int e() {
        return insets.getSystemWindowInsetTop();
    }

    public boolean g() {
        return insets.isConsumed();
    }

    public v h(int left, int top, int right, int bottom) {
        return new v(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
