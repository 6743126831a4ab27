/*
 * Resets the keyboard, then hides the selected-language layout and shows the more-settings layout.
 */
package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class ShowPanelClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ShowPanelClickListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        this.ime.resetKeyboard();
        // These run after resetKeyboard, so they decide the final visibility of both layouts.
        this.ime.selectedLanguageLayout.setVisibility(View.GONE);
        this.ime.moreSettingLayout.setVisibility(View.VISIBLE);
    }
}
