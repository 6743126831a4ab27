package app.keyboard.theme;

import com.zalrirex.bts.key.board.SimpleIME;

import c.d.a.e;

public class TextColorListener implements e { 
    public final KeyboardThemeFragment settings; 
    public TextColorListener(KeyboardThemeFragment settings) { this.settings = settings; }
    @Override 
    public void a(int color) { 
        // Only text_color is written; the preview is updated last, after commit, refresh and
        // refreshPreview.
        settings.editor.putInt("text_color", color);
        settings.editor.commit();
        SimpleIME.refreshKeyboardView();
        settings.refreshPreview();
        settings.fontColorImage.setBackgroundColor(color); 
    }
}
