/*
 * Switches the keyboard into the 123 layout or back out of it on each click. It swaps the icon,
 * closes the emoji and message panels, and leaves the typing layouts visible with more-settings
 * hidden.
 */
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
        SimpleIME.emojiPanelOpen = false;
        SimpleIME.messagePanelOpen = false;
        ime.keyboardState = 0;

        // Going from off to on builds a Keyboard from qwerty_123 and installs it in the shared
        // keyboardView, while going from on to off leaves restoring the layout to resetKeyboard.
        if (!SimpleIME.numberLayoutOn) {
            SimpleIME.numberLayoutOn = true;
            ime.numberIcon.setImageResource(R.mipmap.iv_km_123_2);
            ime.keyboard = new Keyboard(ime.getApplicationContext(), R.xml.qwerty_123);
            SimpleIME.keyboardView.setKeyboard(ime.keyboard);
            // Forces the view to redraw with the newly set keys.
            SimpleIME.keyboardView.invalidate();
        } else {
            ime.numberIcon.setImageResource(R.mipmap.iv_km_123);
            SimpleIME.numberLayoutOn = false;
            SimpleIME.messagePanelOpen = false;
            SimpleIME.emojiPanelOpen = false;

            // Reset keyboard
            ime.resetKeyboard();
        }

        ime.emojiLayout.setVisibility(View.GONE);
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.VISIBLE);
        ime.customKbdLayout.setVisibility(View.VISIBLE);
        ime.moreSettingLayout.setVisibility(View.GONE);
    }
}
