/*
 * Click handler that saves the tapped theme image under the "2"-suffixed background keys, clearing
 * the matching URI and colour, then refreshes the keyboard and the fragment's preview.
 */
package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

/**
 * {@link android.view.View.OnClickListener} used to handle clicks on theme items.
 *
 */
public class ThemeItemClickListener implements View.OnClickListener {

    public final KeyboardThemeFragment2 fragment;

    public ThemeItemClickListener(KeyboardThemeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The view id is used directly as the index into themeImages.
        int id = view.getId();

        fragment.editor.putInt("theme_bg2", fragment.themeImages.get(id));
        fragment.editor.putString("bg_uri2", "");
        fragment.editor.putInt("bg_color2", 0);
        fragment.editor.putInt("theme_pos2", id);
        fragment.editor.commit();

        SimpleIME.refreshKeyboardView();


        fragment.applyTheme();
    }
}
