package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import app.emoji.pager.KeyBackgroundPreviewAdapter;

import com.zalrirex.bts.key.board.R;

/**
 * Shows a grid of fragment.keyImages previews in a dialog; taps on the grid and the two buttons
 * go to the listeners set below.
 */
public class BackgroundImageClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment2 fragment;

    public BackgroundImageClickListener(final KeyboardThemeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final KeyboardThemeFragment2 fragment = this.fragment;
        final Dialog dialog = new Dialog(fragment.getActivity());
        // Must come before setContentView, which is required by requestWindowFeature.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_key_selection);
        dialog.setTitle("Pick Background Image");
        final GridView gridView = dialog.findViewById(R.id.grid_key_bg);
        gridView.setAdapter(new KeyBackgroundPreviewAdapter(fragment.getActivity(), fragment.keyImages));
        gridView.setOnItemClickListener(new KeyBackgroundItemClickListener(fragment, dialog));
        dialog.findViewById(R.id.ll_save).setOnClickListener(new DismissClickListener(fragment, dialog));
        dialog.findViewById(R.id.ll_cancle).setOnClickListener(new DialogDismissListener(fragment, dialog));
        dialog.show();
    }
}
