// Stand-in for AndroidX FragmentPagerAdapter: each page is a fragment whose view is added to the pager.
package b.n.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.z.a.a_2;

public abstract class r extends a_2 {
    private final j fragmentManager;

    public r(j fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object d(ViewGroup viewGroup, int i) {
        Fragment fragment = getItem(i);
        View view = fragmentManager.add(fragment, viewGroup);
        if (view != null) {
            viewGroup.addView(view);
        }
        return fragment;
    }

    @Override
    public boolean e(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView(((Fragment) obj).getView());
    }
}
