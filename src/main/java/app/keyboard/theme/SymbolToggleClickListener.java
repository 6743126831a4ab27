/*
 * Toggles the emoji panel with the static SimpleIME.emojiPanelOpen flag. The emoji layout and the
 * letter keyboard swap visibility, while the custom keyboard layout stays shown. Only the closing
 * path calls resetKeyboard.
 */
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
        this.ime.numberIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.messagePanelOpen = false;
        SimpleIME.numberLayoutOn = false;
        // The message panel and 123 layout are always cleared first. Opening shows only the emoji and
        // bottom layouts, and closing restores the letter keyboard and refreshes it.
        if (!SimpleIME.emojiPanelOpen) {
            // The flag is set before the layouts change, so the next click takes the closing
            // branch.
            SimpleIME.emojiPanelOpen = true;
            final SimpleIME ime = this.ime;
            ime.emojiLayout.setVisibility(View.VISIBLE);
            ime.customKbdLayout.setVisibility(View.VISIBLE);
            ime.keyboardLayout.setVisibility(View.GONE);
            ime.defaultMsgLayout.setVisibility(View.GONE);
            ime.moreSettingLayout.setVisibility(View.GONE);
        } else {
            SimpleIME.emojiPanelOpen = false;
            SimpleIME.messagePanelOpen = false;
            SimpleIME.numberLayoutOn = false;
            final SimpleIME ime2 = this.ime;
            ime2.emojiLayout.setVisibility(View.GONE);
            ime2.customKbdLayout.setVisibility(View.VISIBLE);
            ime2.keyboardLayout.setVisibility(View.VISIBLE);
            ime2.defaultMsgLayout.setVisibility(View.GONE);
            ime2.emojiLayout.setVisibility(View.GONE);
            ime2.moreSettingLayout.setVisibility(View.GONE);
            // Only closing resets the keyboard, so the letter layout is refreshed when it comes
            // back.
            ime2.resetKeyboard();
        }
    }
}
