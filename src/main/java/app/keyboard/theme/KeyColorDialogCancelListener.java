/*
 * Cancel handler for the key color dialog; the fragment passed in is ignored and onClick does
 * nothing.
 */
package app.keyboard.theme;

import android.content.DialogInterface;

public class KeyColorDialogCancelListener implements DialogInterface.OnClickListener {
    public KeyColorDialogCancelListener(final KeyboardThemeFragment2 fragment) {
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
    }
}
