/*
 * Saves the background tapped in BackgroundRecyclerAdapter as the keyboard theme, then redraws the
 * keyboard.
 */
package app.emoji.pager;

import android.view.View;
import android.widget.Toast;

import com.zalrirex.bts.key.board.SimpleIME;

public class ThemeClickListener implements View.OnClickListener {
    public final BackgroundRecyclerAdapter adapter;

    @Override
    public void onClick(View v) {
        // The image's id was set to its position during binding.
        int position = v.getId();
        // theme_bg, bg_uri, bg_color and theme_pos go out in one commit before
        // refreshKeyboardView, so the redraw reads the new values.
        this.adapter.editor.putInt("theme_bg", this.adapter.ids.get(position).intValue());
        this.adapter.editor.putString("bg_uri", "");
        this.adapter.editor.putInt("bg_color", 0);
        this.adapter.editor.putInt("theme_pos", position);
        this.adapter.editor.commit();
        SimpleIME.refreshKeyboardView();
        Toast.makeText(this.adapter.context, "Set Keyboard SuccessFully", Toast.LENGTH_SHORT).show();
    }

    public ThemeClickListener(BackgroundRecyclerAdapter adapter) {
        this.adapter = adapter;
    }
}
