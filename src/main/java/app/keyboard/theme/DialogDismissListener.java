/*
 * Closes the dialog passed to its constructor whenever the view it is attached to is clicked.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public DialogDismissListener(final KeyboardThemeFragment2 fragment, Dialog dialog) {
    this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
