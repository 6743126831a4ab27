/*
 * Opens the Languages screen from the keyboard by calling NavigationState.startNewTask with the
 * IME's application context.
 */
package app.keyboard.theme;

import android.view.View;

import app.shared.NavigationState;

import com.zalrirex.bts.key.board.Languages;
import com.zalrirex.bts.key.board.SimpleIME;

public class LanguagesClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public LanguagesClickListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        NavigationState.startNewTask(this.ime.getApplicationContext(), Languages.class);
    }
}
