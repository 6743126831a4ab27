/*
 * Shows or hides the soft keyboard on click through the system InputMethodManager.
 */
package app.keyboard.theme;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalrirex.bts.key.board.SimpleIME;

public class ToggleInputMethodListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ToggleInputMethodListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) ime.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput hides the input method if it is shown and otherwise shows it, and
        // SHOW_FORCED keeps it up until it is explicitly hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
