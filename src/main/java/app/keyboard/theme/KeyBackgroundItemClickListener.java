/*
 * Handles a pick from the key background list shown in a dialog. It closes the dialog, saves the
 * chosen image id under key_bg2, commits, shows a confirmation toast, then redraws the keyboard
 * and reapplies the owning fragment's theme.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zalrirex.bts.key.board.SimpleIME;

public class KeyBackgroundItemClickListener implements AdapterView.OnItemClickListener {

    public final KeyboardThemeFragment2 owner;

    public KeyBackgroundItemClickListener(KeyboardThemeFragment2 ownerFragment, Dialog dialog) {
        this.owner = ownerFragment;
        this.dialog = dialog;
    }

    public final Dialog dialog;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        // position must be a valid index into keyImages; the id stored is the one at that index.
        owner.editor.putInt("key_bg2", owner.keyImages.get(position).intValue());
        // The commit comes before the refreshes so they read the newly saved id.
        owner.editor.commit();
        Toast.makeText(owner.getActivity(), "Key Set Successfully", Toast.LENGTH_SHORT).show();
        SimpleIME.refreshKeyboardView();
        owner.applyTheme();
    }
}
