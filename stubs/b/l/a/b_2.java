// Stand-in for AndroidX DrawerLayout: a frame whose edge-gravity children are drawers, hidden until opened.
package b.l.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends FrameLayout {
    private final List<DrawerListener> listeners = new ArrayList<>();
    private Drawable statusBarBackground;

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (drawerGravity(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    /** The drawer on the given edge, or null. */
    public View f(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (drawerGravity(getChildAt(i)) == side) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean o(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void setStatusBarBackground(Drawable background) {
        statusBarBackground = background;
    }

    public void openDrawer(int gravity) {
        setDrawerOpen(f(gravity), true);
    }

    public void closeDrawer(int gravity) {
        setDrawerOpen(f(gravity), false);
    }

    /**
     * A missing drawer is ignored here, whereas DrawerLayout's openDrawer and closeDrawer throw
     * IllegalArgumentException when no drawer has that gravity.
     */
    protected void setDrawerOpen(View drawer, boolean open) {
        if (drawer == null) {
            return;
        }
        // Shows or hides the drawer at once and calls listeners straight away, whereas
        // DrawerLayout slides it and calls them when it settles.
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener listener : listeners) {
            if (open) {
                listener.onDrawerOpened(drawer);
            } else {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    private int drawerGravity(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == -1) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }
}
