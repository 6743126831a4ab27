/*
 * Saves a picked background color as bg_color2, resets theme_bg2 to 0 and bg_uri2 to an empty
 * string, and paints the fragment's bgColorShown view. It then refreshes the keyboard and
 * reapplies the fragment's theme.
 */
package app.keyboard.theme;

import com.zalrirex.bts.key.board.SimpleIME;

public class BackgroundColorPickedListener implements c.d.a.e {
    public final KeyboardThemeFragment2 fragment;

    public BackgroundColorPickedListener(final KeyboardThemeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final int color) {
        fragment.editor
                .putInt("bg_color2", color);
        fragment.editor
                .putInt("theme_bg2", 0);
        fragment.editor
                .putString("bg_uri2", "");
        fragment.bgColorShown
                .setBackgroundColor(color);
        // The three edits are written by one synchronous commit before the keyboard and the
        // fragment are refreshed.
        fragment.editor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.applyTheme();
    }
}
