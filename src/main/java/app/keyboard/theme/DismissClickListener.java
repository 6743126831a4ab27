/*
 * View click listener that dismisses the dialog it was given; the fragment argument is accepted
 * but never stored.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener { 

    public final Dialog dialog;

    public DismissClickListener(KeyboardThemeFragment2 fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override 
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
