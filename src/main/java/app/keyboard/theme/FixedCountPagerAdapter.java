/*
 * Pager adapter whose page count is fixed at construction. c() reports that count, and getItem
 * builds a new theme fragment for each request.
 */
package app.keyboard.theme;

import androidx.fragment.app.Fragment;

public class FixedCountPagerAdapter extends b.n.a.r {
    public int count;

    public FixedCountPagerAdapter(final b.n.a.j fragmentManager, final int count) {
        super(fragmentManager);
        this.count = count;
    }

    @Override
    public int c() {
        return this.count;
    }

    /**
     * Page 0 is the portrait editor, page 1 the landscape one.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new KeyboardThemeFragment();
        }
        // Any position other than 0 gives a KeyboardThemeFragment2, including positions 2 and up
        // if count is larger than 2.
        return new KeyboardThemeFragment2();
    }
}
