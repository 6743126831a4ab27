/*
 * Closes the dialog it was built with when its view is clicked; AddStatusAdapter attaches it to
 * the dialog's no button.
 */
package app.emoji.pager;

import android.app.Dialog;
import android.view.View;

public class DismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

    /**
     * The adapter argument is accepted but not stored.
     */
    public DismissListener(AddStatusAdapter adapter, Dialog dialog) {
        this.dialog = dialog;
    }
}
