/*
 * Opens the MainPage activity when the bound view is clicked.
 */
package app.keyboard.theme;

import android.view.View;

import app.shared.NavigationState;

import com.zalrirex.bts.key.board.MainPage;
import com.zalrirex.bts.key.board.SimpleIME;

public class OpenMainPageListener implements View.OnClickListener {
    public final SimpleIME ime;

    public OpenMainPageListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        // The IME is a service, not an activity, so it passes its application context here.
        NavigationState.startNewTask(ime.getApplicationContext(), MainPage.class);
    }
}
