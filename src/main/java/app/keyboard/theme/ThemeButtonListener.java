/*
 * Click handler in the keyboard service that puts the keyboard back in its plain typing state and
 * then opens the Theme screen. It resets the number-toggle icon and three static panel flags on
 * SimpleIME, hides the settings, message and emoji layouts, shows the keyboard, and calls
 * NavigationState.startNewTask with the application context.
 */
package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;
import com.zalrirex.bts.key.board.Theme;

import app.shared.NavigationState;

public class ThemeButtonListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ThemeButtonListener(SimpleIME simpleIME) {
        this.ime = simpleIME;
    }

    @Override
    public void onClick(View view) {
        this.ime.numberIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.numberLayoutOn=false;
        SimpleIME.emojiPanelOpen=false;
        SimpleIME.messagePanelOpen=false;

        this.ime.moreSettingLayout.setVisibility(View.GONE);
        this.ime.keyboardLayout.setVisibility(View.VISIBLE);
        this.ime.keyboardView.setVisibility(View.VISIBLE);
        this.ime.defaultMsgLayout.setVisibility(View.GONE);
        this.ime.emojiLayout.setVisibility(View.GONE);
        NavigationState.startNewTask(this.ime.getApplicationContext(), Theme.class);
    }
}
