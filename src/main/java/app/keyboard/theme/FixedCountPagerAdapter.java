package app.keyboard.theme;

/**
 * c() reports the count given at construction; the field is public.
 */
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
}
