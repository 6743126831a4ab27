/*
 * Dismisses the given dialog on click. In the key-background dialog, the selection was already
 * saved when a grid cell was tapped.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;

public class SaveDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public SaveDialogListener(KeyboardThemeFragment fragment, Dialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
