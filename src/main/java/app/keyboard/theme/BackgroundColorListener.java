/*
 * Implements e's a(int) to save a plain background color: it stores bg_color, then updates the
 * swatch, commits, and refreshes the keyboard and the preview.
 */
package app.keyboard.theme;

import com.zalrirex.bts.key.board.SimpleIME;

import c.d.a.e;

public class BackgroundColorListener implements e { 
    public final KeyboardThemeFragment settings; 
    public BackgroundColorListener(KeyboardThemeFragment settings) { this.settings = settings; }
    @Override 
    public void a(int color) { 
        settings.editor.putInt("bg_color", color);
        // Zeroes theme_bg and empties bg_uri alongside the new bg_color.
        settings.editor.putInt("theme_bg", 0);
        settings.editor.putString("bg_uri", "");
        settings.bgColorShown.setBackgroundColor(color);
        // Committed before refreshKeyboardView and refreshPreview run, so both see the new values.
        settings.editor.commit();
        SimpleIME.refreshKeyboardView();
        settings.refreshPreview(); 
    }
}
