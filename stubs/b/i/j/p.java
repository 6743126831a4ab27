// Stand-in for AndroidX ViewCompat: window-insets calls on a view.
package b.i.j;

import android.view.View;

public class p {
    public static v o(View view, v insets) {
        return new v(view.onApplyWindowInsets(insets.insets));
    }

    public static v e(View view, v insets) {
        return new v(view.dispatchApplyWindowInsets(insets.insets));
    }

    /**
     * A null listener is not cleared here as ViewCompat does; the lambda fails when insets arrive.
     */
    public static void setOnApplyWindowInsetsListener(View view, j listener) {
        view.setOnApplyWindowInsetsListener((target, insets) -> listener.a(target, new v(insets)).insets);
    }
}
