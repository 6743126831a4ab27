/*
 * Opens a color dialog titled "Choose Background color" from the KeyboardThemeFragment2 it was
 * built with. The dialog starts at the app's white color resource and has a "cancel" button. A
 * picked color goes to a BackgroundColorPickedListener, which saves it and restyles the fragment's
 * preview.
 */
package app.keyboard.theme;

import android.view.View;

import androidx.appcompat.app.AlertController;

import b.i.c.a_2;

import c.d.a.h.c_2;

import com.zalrirex.bts.key.board.R;

public class BackgroundColorClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment2 fragment;

    public BackgroundColorClickListener(final KeyboardThemeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final KeyboardThemeFragment2 fragment = this.fragment;
        final b.n.a.e activity = fragment.getActivity();
        final c_2 colorPickerDialog = new c_2(activity);
        final c_2 colorPickerDialogColor = colorPickerDialog;
        final AlertController.AlertParams titleParams = colorPickerDialogColor.a.a;
        titleParams.d = "Choose Background color";
        colorPickerDialogColor.e(a_2.b(fragment.getActivity(), R.color.white));
        colorPickerDialogColor.f(1);
        colorPickerDialogColor.c_4.setDensity(12);
        final BackgroundColorPickedListener colorPickedListener = new BackgroundColorPickedListener(fragment);
        // The fragment receives the chosen color only through this listener; without it the dialog
        // would save nothing.
        colorPickerDialogColor.c_4.t.add(colorPickedListener);
        final AlertController.AlertParams alertParam = colorPickerDialogColor.a.a;
        alertParam.h = "cancel";
        alertParam.i = new ColorDialogCancelListener(fragment);
        // A new dialog is built on every click, so no state carries over from an earlier one.
        colorPickerDialogColor.a().show();
    }
}
