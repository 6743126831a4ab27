// Stand-in for the AdvanceDrawerLayout library: a drawer layout that scales, lifts and rounds its content while a drawer is open.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.util.HashMap;

public class AdvanceDrawerLayout extends b.l.a.b_2 {
    public final HashMap<Integer, b_2> G = new HashMap<>();

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The absolute horizontal side (left or right) of a drawer gravity. */
    public int y(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    protected void setDrawerOpen(View drawer, boolean open) {
        super.setDrawerOpen(drawer, open);
        if (drawer == null) {
            return;
        }
        b_2 setting = G.get(y(((LayoutParams) drawer.getLayoutParams()).gravity));
        if (setting == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View content = getChildAt(i);
            if (content == drawer || ((LayoutParams) content.getLayoutParams()).gravity != -1) {
                continue;
            }
            float radius = open ? setting.e : 0.0F;
            content.setScaleX(open ? setting.a : 1.0F);
            content.setScaleY(open ? setting.a : 1.0F);
            content.setElevation(open ? setting.c : 0.0F);
            content.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            content.setClipToOutline(open);
        }
        drawer.setElevation(setting.d);
        setBackgroundColor(open ? setting.b : 0);
    }

    /** The look of the content while one side's drawer is open. */
    public class b_2 {
        /** Scale of the content. */
        public float a = 1.0F;
        /** Colour behind the content. */
        public int b;
        /** Elevation of the content. */
        public float c;
        /** Elevation of the drawer. */
        public float d;
        /** Corner radius of the content. */
        public float e;
    }
}
