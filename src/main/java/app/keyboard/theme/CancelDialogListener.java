/*
 * A dialog click listener that ignores its fragment argument; onClick changes no state.
 */
package app.keyboard.theme;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(KeyboardThemeFragment keyboardThemeFragment) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
