/*
 * Click handler for the keyboard's input method service that opens the AddStatus screen through
 * NavigationState.startNewTask, passing the service's application context.
 */
package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.AddStatus;
import com.zalrirex.bts.key.board.SimpleIME;

import app.shared.NavigationState;

public class AddStatusButtonListener implements View.OnClickListener {

    public final SimpleIME ime;

    public AddStatusButtonListener(SimpleIME simpleIME) {
        this.ime = simpleIME;
    }

    @Override
    public void onClick(View view) {
        NavigationState.startNewTask(this.ime.getApplicationContext(), AddStatus.class);
    }
}
