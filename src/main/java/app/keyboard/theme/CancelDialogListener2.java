/*
 * Dismisses the dialog passed to its constructor whenever the view it is attached to is clicked,
 * leaving any stored choice unchanged.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;

public class CancelDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener2(KeyboardThemeFragment fragment, Dialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
