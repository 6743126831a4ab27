/*
 * Opens a c_2 dialog titled for the key color when the view is clicked, and wires a new
 * TextColorListener and a CancelDialogListenerB to it, both bound to this fragment. Each click
 * builds a fresh dialog.
 */
package app.keyboard.theme;

import android.view.View;

import androidx.appcompat.app.AlertController;

import b.i.c.a_2;

import c.d.a.h.c_2;

import com.zalrirex.bts.key.board.R;

public class KeyColorClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public KeyColorClickListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        c_2 colorPickerDialog = new c_2(fragment.getActivity());
        // This writes d on the same AlertParams object that receives the cancel text and listener
        // below.
        colorPickerDialog.a.a.d = "Choose Key's color";
        colorPickerDialog.e(a_2.b(fragment.getActivity(), R.color.white));
        colorPickerDialog.f(1);
        colorPickerDialog.c_4.setDensity(12);
        colorPickerDialog.c_4.t.add(new TextColorListener(fragment));

        // Cancel button text and listener set directly on the dialog's alert params
        AlertController.AlertParams params = colorPickerDialog.a.a;
        params.h = "cancel";
        params.i = new CancelDialogListenerB(fragment);

        colorPickerDialog.a().show();
    }
}
