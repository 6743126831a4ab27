/*
 * Opens a c_2 dialog titled for the background color when the view is clicked, and wires a new
 * BackgroundColorListener and a CancelDialogListener to it, both bound to this fragment. A fresh
 * dialog is built on every click.
 */
package app.keyboard.theme;

import android.view.View;

import androidx.appcompat.app.AlertController;

import b.i.c.a_2;

import c.d.a.h.c_2;

import com.zalrirex.bts.key.board.R;

public class BgColorClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public BgColorClickListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        c_2 colorPickerDialog = new c_2(fragment.getActivity());
        // a.a is the same AlertParams object that gets the cancel text and listener below, so its
        // d field is written here directly.
        colorPickerDialog.a.a.d = "Choose Background color";
        colorPickerDialog.e(a_2.b(fragment.getActivity(), R.color.white));
        colorPickerDialog.f(1);

        colorPickerDialog.c_4.setDensity(12);
        colorPickerDialog.c_4.t.add(new BackgroundColorListener(fragment));

        // Cancel button text and listener set directly on the dialog's alert params
        AlertController.AlertParams params = colorPickerDialog.a.a;
        params.h = "cancel";
        params.i = new CancelDialogListener(fragment);

        colorPickerDialog.a().show();
    }
}
