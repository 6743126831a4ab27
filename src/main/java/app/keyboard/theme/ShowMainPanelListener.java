package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class ShowMainPanelListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ShowMainPanelListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.moreSettingLayout.setVisibility(View.VISIBLE);

        // Closes the emoji and message panels and leaves the 123 layout, so the next typing layout
        // opens from its base state.
        SimpleIME.emojiPanelOpen = false;
        SimpleIME.numberLayoutOn = false;
        SimpleIME.messagePanelOpen = false;

        // Hides every typing layout so only the main panel shows.
        ime.emojiLayout.setVisibility(View.GONE);
        ime.defaultMsgLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.GONE);
        ime.customKbdLayout.setVisibility(View.GONE);
    }
}
