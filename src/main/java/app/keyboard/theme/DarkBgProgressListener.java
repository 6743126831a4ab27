/*
 * Applies a Croller's progress as the alpha of the fragment's dark background image and saves it
 * under "dark_bg_transparancy".
 */
package app.keyboard.theme;

import c.i.a.b.a_2;

import com.sdsmdg.harjot.crollerTest.Croller;

public class DarkBgProgressListener implements a_2{
    public final KeyboardThemeFragment fragment;

    public DarkBgProgressListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Croller croller, int progress) {
        // Progress is treated as a percentage: 40 gives alpha 0.4, and 100 gives fully opaque.
        this.fragment.keyboardDarkBgImage.setAlpha(((float) progress) / 100.0f);
        this.fragment.editor.putInt("dark_bg_transparancy", progress);
        this.fragment.editor.commit();
    }

    @Override
    public void b(Croller croller) {

    }

    @Override
    public void c(Croller croller) {

    }
}
