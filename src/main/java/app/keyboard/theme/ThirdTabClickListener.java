/*
 * Click handler that moves the input method's pager to page index 2; the pager field is read when
 * the click happens.
 */
package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class ThirdTabClickListener implements View.OnClickListener { 
    public final SimpleIME ime; 
    public ThirdTabClickListener(SimpleIME ime) { this.ime = ime; }
    @Override
    public void onClick(View v) {
        ime.pager.setCurrentItem(2);
    }
}
