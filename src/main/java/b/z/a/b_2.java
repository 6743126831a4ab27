/*
 * Insets handler for a ViewPager that first applies the incoming value to the pager through p.o.
 * If g() on the result is true, it returns that result as it is. Otherwise it passes the result to
 * each child through p.e and returns it with every side reduced to the smallest value seen.
 */
package b.z.a;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.i.j.j;
import b.i.j.p;
import b.i.j.v;

public class b_2 implements j {
    public final ViewPager b_4;
    public final Rect a;

    public b_2(ViewPager viewPager) {
        this.b_4 = viewPager;
        this.a = new Rect();
    }

    @Override
    public v a(View view, v insets) {
        v applied = p.o(view, insets);
        if (applied.g()) {
            return applied;
        }
        // The Rect is reused as scratch across calls and starts from the pager's own values, so a
        // pager left of 10 with children at 4 and 8 ends with left 4.
        Rect rect = this.a;
        rect.left = applied.c();
        rect.top = applied.e();
        rect.right = applied.d();
        rect.bottom = applied.b();
        int childCount = this.b_4.getChildCount();
        // Dispatch to every child and keep the smallest inset on each side
        for (int i = 0; i < childCount; i++) {
            // Each child gets the same applied value, not the running minimum.
            v childInsets = p.e(this.b_4.getChildAt(i), applied);
            rect.left = Math.min(childInsets.c(), rect.left);
            rect.top = Math.min(childInsets.e(), rect.top);
            rect.right = Math.min(childInsets.d(), rect.right);
            rect.bottom = Math.min(childInsets.b(), rect.bottom);
        }
        return applied.h(rect.left, rect.top, rect.right, rect.bottom);
    }
}
