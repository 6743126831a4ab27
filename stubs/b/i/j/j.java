// Stand-in for AndroidX OnApplyWindowInsetsListener.
package b.i.j;

import android.view.View;

public interface j {
    v a(View view, v insets);
}
