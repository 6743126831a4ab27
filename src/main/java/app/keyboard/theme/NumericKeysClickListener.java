package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;

/**
 * Always returns to the letter keyboard, whatever mode is active.
 */
public class NumericKeysClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public NumericKeysClickListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        this.ime.modeSwitchIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.categoryMode = false;
        SimpleIME.secondaryMode = false;
        SimpleIME.symbolMode = false;
        // 8 is View.GONE and 0 is View.VISIBLE; only the bottom and keyboard layouts stay shown.
        this.ime.symbolLayout.setVisibility(8);
        this.ime.bottomLayout.setVisibility(0);
        this.ime.keyboardLayout.setVisibility(0);
        this.ime.categoryLayout.setVisibility(8);
        this.ime.extraLayout.setVisibility(8);
        this.ime.refreshKeyboard();
    }
}
