package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;
import com.zalrirex.bts.key.board.Theme;

import app.shared.NavigationState;

/**
 * Returns the keyboard to its letter layout before opening Theme, so it comes back in the default
 * mode.
 */
public class ThemeButtonListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ThemeButtonListener(SimpleIME simpleIME) {
        this.ime = simpleIME;
    }

    @Override
    public void onClick(View view) {
        // The mode button shows "123" to match the letter layout restored below.
        this.ime.keyboardModeButton.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.isNumberMode=false;
        SimpleIME.isSymbolMode=false;
        SimpleIME.isSecondSymbolMode=false;

        this.ime.secondaryKeyboardLayout.setVisibility(8);
        this.ime.mainKeyboardLayout.setVisibility(0);
        this.ime.keyboardView.setVisibility(0);
        this.ime.extraKeyboardView.setVisibility(8);
        this.ime.overlayLayout.setVisibility(8);
        NavigationState.startNewTask(this.ime.getApplicationContext(), Theme.class);
    }
}
