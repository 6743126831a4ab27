/*
 * A dialog click listener whose constructor and onClick both do nothing.
 */
package app.keyboard.theme;

import android.content.DialogInterface;

public class CancelDialogListenerB implements DialogInterface.OnClickListener { 
    public CancelDialogListenerB(KeyboardThemeFragment fragment) { }
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
