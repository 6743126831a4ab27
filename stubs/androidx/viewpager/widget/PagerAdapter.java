// Stand-in for AndroidX PagerAdapter: the pager adapter b.z.a.a_2 under its readable names.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

import b.z.a.a_2;

public abstract class PagerAdapter extends a_2 {
    public abstract int getCount();

    /**
     * These are abstract here, whereas in PagerAdapter instantiateItem and destroyItem have
     * default bodies that throw UnsupportedOperationException.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    @Override
    public int c() {
        return getCount();
    }

    @Override
    public Object d(ViewGroup viewGroup, int i) {
        return instantiateItem(viewGroup, i);
    }

    @Override
    public boolean e(View view, Object obj) {
        return isViewFromObject(view, obj);
    }

    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
        destroyItem(viewGroup, i, obj);
    }
}
