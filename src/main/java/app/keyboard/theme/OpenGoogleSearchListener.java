/*
 * Opens the GoogleSearch activity when the bound view is clicked.
 */
package app.keyboard.theme;

import android.view.View;

import app.shared.NavigationState;

import com.zalrirex.bts.key.board.GoogleSearch;
import com.zalrirex.bts.key.board.SimpleIME;

public class OpenGoogleSearchListener implements View.OnClickListener {
    public final SimpleIME ime;

    public OpenGoogleSearchListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        // The IME is a service, not an activity, so it passes its application context.
        NavigationState.startNewTask(ime.getApplicationContext(), GoogleSearch.class);
    }
}
