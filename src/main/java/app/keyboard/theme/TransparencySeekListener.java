/*
 * Reacts to the Croller dial of KeyboardThemeFragment2. Each progress value sets darkBg's alpha
 * and is saved as dark_bg_transparancy2; the other two callbacks do nothing.
 */
package app.keyboard.theme;

import c.i.a.b.a_2;

import com.sdsmdg.harjot.crollerTest.Croller;

public class TransparencySeekListener implements a_2 {
    public final KeyboardThemeFragment2 fragment;

    public TransparencySeekListener(final KeyboardThemeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final Croller croller, final int progress) {
        // progress is a percentage, so 40 gives alpha 0.4.
        fragment.darkBg
                .setAlpha(((float) progress) / 100.0f);
        fragment.editor
                .putInt("dark_bg_transparancy2", progress);
        // Commits on every progress change, so the stored value always matches the last position
        // of the dial.
        fragment.editor.commit();
    }

    @Override
    public void b(final Croller croller) {
    }

    @Override
    public void c(final Croller croller) {
    }
}
