package app.keyboard.theme;

import android.inputmethodservice.Keyboard;
import android.view.View;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;

public class Toggle123KeyboardListener implements View.OnClickListener {
    public final SimpleIME ime;

    public Toggle123KeyboardListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        SimpleIME.isShiftOn = false;
        SimpleIME.isCapsOn = false;
        // Reset on both branches, so entering or leaving 123 mode always starts from layout 0.
        ime.layoutIndex = 0;

        // The first click loads the qwerty_123 keyboard. The next click restores the regular
        // keyboard through resetKeyboard.
        if (!SimpleIME.is123Mode) {
            SimpleIME.is123Mode = true;
            ime.key123Icon.setImageResource(R.mipmap.iv_km_123_2);
            ime.qwertyKeyboard = new Keyboard(ime.getApplicationContext(), R.xml.qwerty_123);
            SimpleIME.keyboardView.setKeyboard(ime.qwertyKeyboard);
            SimpleIME.keyboardView.invalidate();
        } else {
            ime.key123Icon.setImageResource(R.mipmap.iv_km_123);
            SimpleIME.is123Mode = false;
            SimpleIME.isCapsOn = false;
            SimpleIME.isShiftOn = false;

            // Reset keyboard
            ime.resetKeyboard();
        }

        // Either way the qwerty layouts end up visible and the main panel hidden.
        ime.symbolLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.GONE);
        ime.qwertyLayout.setVisibility(View.VISIBLE);
        ime.qwertyBottomLayout.setVisibility(View.VISIBLE);
        ime.mainPanel.setVisibility(View.GONE);
    }
}
