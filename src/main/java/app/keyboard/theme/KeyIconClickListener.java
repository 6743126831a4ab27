/*
 * Shows a dialog with a grid of key backgrounds drawn from the fragment's keyThemeIds. Tapping a
 * cell saves it through BackgroundPickListener and closes the dialog, while the save and cancel
 * rows only dismiss it, because the choice is already committed on tap.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.emoji.pager.KeyBackgroundPreviewAdapter;

import com.zalrirex.bts.key.board.R;

public class KeyIconClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public KeyIconClickListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(this.fragment.getActivity());
        // This must come before setContentView, because Android rejects window feature requests
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_key_selection);
        dialog.setTitle("Pick Background Image");
        GridView grid = dialog.findViewById(R.id.grid_key_bg);
        // The adapter and the click listener share keyThemeIds, so grid positions match the ids
        // that get saved.
        grid.setAdapter(new KeyBackgroundPreviewAdapter(this.fragment.getActivity(), this.fragment.keyThemeIds));
        grid.setOnItemClickListener(new BackgroundPickListener(this.fragment, dialog));

        LinearLayout llSave = dialog.findViewById(R.id.ll_save);
        llSave.setOnClickListener(new SaveDialogListener(this.fragment, dialog));

        LinearLayout llCancel = dialog.findViewById(R.id.ll_cancle);
        llCancel.setOnClickListener(new CancelDialogListener2(this.fragment, dialog));
        dialog.show();
    }
}
