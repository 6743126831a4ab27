/*
 * Applies the background resource picked by the clicked view's id, storing it as theme_bg and
 * theme_pos while overwriting the stored bg_uri and bg_color with empty and 0.
 */
package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class HorizontalThemeClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public HorizontalThemeClickListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The view id doubles as an index into bgResIds, so id 3 stores bgResIds.get(3) and
        // theme_pos 3.
        fragment.editor.putInt("theme_bg", fragment.bgResIds.get(id));
        fragment.editor.putString("bg_uri", "");
        fragment.editor.putInt("bg_color", 0);
        fragment.editor.putInt("theme_pos", id);
        fragment.editor.commit();
        SimpleIME.refreshKeyboardView();
        fragment.refreshPreview();
    }
}
