/*
 * Saves the key background tapped in the selection grid: the grid position indexes the fragment's
 * keyThemeIds, the chosen id is committed under "key_bg", and then the keyboard and the preview
 * are refreshed.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zalrirex.bts.key.board.SimpleIME;

public class BackgroundPickListener implements AdapterView.OnItemClickListener {
    public final Dialog dialog;
    public final KeyboardThemeFragment fragment;

    public BackgroundPickListener(KeyboardThemeFragment fragment, Dialog dialog) {
        this.fragment = fragment;

        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        // Grid positions line up with keyThemeIds, so tapping the third cell (position 2) stores
        // keyThemeIds.get(2).
        fragment.editor.putInt("key_bg", fragment.keyThemeIds.get(position));
        fragment.editor.commit();
        Toast.makeText(fragment.getActivity(), "Key Set Successfully", Toast.LENGTH_SHORT).show();

        SimpleIME.refreshKeyboardView();

        fragment.refreshPreview();
    }
}
