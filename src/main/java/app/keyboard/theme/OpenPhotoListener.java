/*
 * Opens the Photo activity when the bound view is clicked.
 */
package app.keyboard.theme;

import android.view.View;

import app.shared.NavigationState;

import com.zalrirex.bts.key.board.Photo;
import com.zalrirex.bts.key.board.SimpleIME;

public class OpenPhotoListener implements View.OnClickListener {
    public final SimpleIME ime;

    public OpenPhotoListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        // Runs from inside the input method service, so the application context is handed over.
        NavigationState.startNewTask(ime.getApplicationContext(), Photo.class);
    }
}
