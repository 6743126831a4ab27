/*
 * Click handler that switches the pager held by the given SimpleIME to item 4 when its view is
 * tapped.
 */
package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class ImeTab4ClickListener implements View.OnClickListener {

    public final SimpleIME ime;

    public ImeTab4ClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.pager.setCurrentItem(4);
    }
}
