/*
 * Saves a picked key color as text_color2, commits it, refreshes the keyboard and fragment theme,
 * and then paints the fontColorShown swatch.
 */
package app.keyboard.theme;

import com.zalrirex.bts.key.board.SimpleIME;

public class KeyColorPickedListener implements c.d.a.e {
    public final KeyboardThemeFragment2 fragment;

    public KeyColorPickedListener(final KeyboardThemeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final int color) {
        fragment.editor
                .putInt("text_color2", color);
        // The value is committed before the refresh calls that follow.
        fragment.editor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.applyTheme();
        fragment.fontColorShown
                .setBackgroundColor(color);
    }
}
