/*
 * Clicking this tab moves the IME's pager to page index 6.
 */
package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class Tab6ClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public Tab6ClickListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        this.ime.pager.setCurrentItem(6);
    }
}
