/*
 * Returns the keyboard to its letter layout. It clears all three panel flags, resets the 123 icon,
 * shows only the custom and letter keyboard layouts, and then calls resetKeyboard.
 */
package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;

public class NumericKeysClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public NumericKeysClickListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        this.ime.numberIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.messagePanelOpen = false;
        SimpleIME.numberLayoutOn = false;
        SimpleIME.emojiPanelOpen = false;
        this.ime.emojiLayout.setVisibility(View.GONE);
        this.ime.customKbdLayout.setVisibility(View.VISIBLE);
        this.ime.keyboardLayout.setVisibility(View.VISIBLE);
        this.ime.defaultMsgLayout.setVisibility(View.GONE);
        this.ime.moreSettingLayout.setVisibility(View.GONE);
        // Called last, after the letter layout has been made visible.
        this.ime.resetKeyboard();
    }
}
