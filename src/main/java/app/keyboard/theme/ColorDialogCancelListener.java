/*
 * Cancel handler for the color dialog: the constructor ignores its fragment and onClick does
 * nothing.
 */
package app.keyboard.theme;

import android.content.DialogInterface;

public class ColorDialogCancelListener implements DialogInterface.OnClickListener {
    public ColorDialogCancelListener(final KeyboardThemeFragment2 fragment) {
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
    }
}
