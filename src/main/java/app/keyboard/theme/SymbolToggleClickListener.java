package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;

public class SymbolToggleClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public SymbolToggleClickListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        // The icon is reset to iv_km_123 in both directions of the toggle.
        this.ime.modeSwitchIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.categoryMode = false;
        SimpleIME.secondaryMode = false;
        // Category and secondary modes are always cleared first. Opening shows only the symbol and
        // bottom layouts, and closing restores the letter keyboard and refreshes it.
        if (!SimpleIME.symbolMode) {
            SimpleIME.symbolMode = true;
            final SimpleIME ime = this.ime;
            ime.symbolLayout.setVisibility(0);
            ime.bottomLayout.setVisibility(0);
            ime.keyboardLayout.setVisibility(8);
            ime.categoryLayout.setVisibility(8);
            ime.extraLayout.setVisibility(8);
        } else {
            SimpleIME.symbolMode = false;
            SimpleIME.categoryMode = false;
            SimpleIME.secondaryMode = false;
            final SimpleIME ime2 = this.ime;
            ime2.symbolLayout.setVisibility(8);
            ime2.bottomLayout.setVisibility(0);
            ime2.keyboardLayout.setVisibility(0);
            ime2.categoryLayout.setVisibility(8);
            ime2.symbolLayout.setVisibility(8);
            ime2.extraLayout.setVisibility(8);
            ime2.refreshKeyboard();
        }
    }
}
