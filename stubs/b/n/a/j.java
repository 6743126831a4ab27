// Stand-in for AndroidX FragmentManager: keeps the fragments added to one activity, in order.
package b.n.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class j {
    private final e host;
    private final List<Fragment> fragments = new ArrayList<>();

    public j(e host) {
        this.host = host;
    }

    /** Adds the fragment to the host and returns its view, made for the container. */
    public View add(Fragment fragment, ViewGroup container) {
        fragments.add(fragment);
        return fragment.performCreateView(host, container);
    }

    public int indexOf(Fragment fragment) {
        return fragments.indexOf(fragment);
    }

    public Fragment get(int index) {
        return fragments.get(index);
    }
}
