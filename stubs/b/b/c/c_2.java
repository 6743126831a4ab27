// Stand-in for AndroidX ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package b.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import b.b.e.a.d_2;
import b.l.a.b_2;

public class c_2 implements b_2.DrawerListener {
    /** Puts the icon on the toolbar. */
    public final ToolbarCompatDelegate a;
    public final b_2 b;
    public final d_2 c;
    /** Content description of the button while the drawer is closed. */
    public final int d;
    /** Content description of the button while the drawer is open. */
    public final int e;
    /** Whether the hidden-icon warning was logged. */
    public boolean f;

    public c_2(Activity activity, b_2 drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.a = new ToolbarCompatDelegate(toolbar);
        this.b = drawerLayout;
        this.c = new d_2(toolbar.getContext());
        this.d = openDrawerContentDescRes;
        this.e = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = b.f(Gravity.START);
            if (drawer != null && b.o(drawer)) {
                b.closeDrawer(Gravity.START);
            } else {
                b.openDrawer(Gravity.START);
            }
        });
    }

    /** Turns the icon: 0 closed, 1 open. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1.0F);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0.0F);
        a.a(c, d);
    }

    public static class ToolbarCompatDelegate {
        private final Toolbar toolbar;

        public ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void a(Drawable icon, int contentDescriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescriptionRes);
        }

        /** Whether the navigation button shows; a toolbar always shows it. */
        public boolean b() {
            return true;
        }
    }
}
