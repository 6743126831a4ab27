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
        ime.mainPanel.setVisibility(View.VISIBLE);

        // Clears shift, 123 and caps, so the next typing layout opens from its base state.
        SimpleIME.isShiftOn = false;
        SimpleIME.is123Mode = false;
        SimpleIME.isCapsOn = false;

        // Hides every typing layout so only the main panel shows.
        ime.symbolLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.GONE);
        ime.qwertyLayout.setVisibility(View.GONE);
        ime.qwertyBottomLayout.setVisibility(View.GONE);
    }
}
