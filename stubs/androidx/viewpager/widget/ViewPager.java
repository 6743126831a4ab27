// Stand-in for AndroidX ViewPager: shows one adapter page at a time and tells its listener when the page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import b.i.j.p;
import b.z.a.a_2;
import b.z.a.b_2;

public class ViewPager extends FrameLayout {
    private a_2 adapter;
    private Object[] pages = new Object[0];
    private int currentItem;
    private h listener;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        p.setOnApplyWindowInsetsListener(this, new b_2(this));
    }

    public void setAdapter(a_2 adapter) {
        removeAllViews();
        this.adapter = adapter;
        this.pages = new Object[adapter.c()];
        this.currentItem = 0;
        showCurrentItem();
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An out-of-range item is kept as it is and shows nothing, whereas ViewPager clamps it to the
     * first or last page.
     */
    public void setCurrentItem(int item) {
        boolean changed = item != currentItem;
        currentItem = item;
        showCurrentItem();
        if (listener != null) {
            if (changed) {
                listener.c(item);
            }
            listener.a(item, 0.0F, 0);
        }
    }

    public void setOnPageChangeListener(h listener) {
        this.listener = listener;
    }

    /** Makes the current page on first use and shows only its view. */
    private void showCurrentItem() {
        if (currentItem >= pages.length) {
            return;
        }
        // Makes only this page, whereas ViewPager also makes its neighbours, one on each side by
        // default.
        if (pages[currentItem] == null) {
            adapter.b(this);
            pages[currentItem] = adapter.d(this, currentItem);
            adapter.j(this);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(adapter.e(child, pages[currentItem]) ? VISIBLE : GONE);
        }
    }

    public interface h {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);
    }
}
