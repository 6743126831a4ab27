package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class ThirdTabClickListener implements View.OnClickListener { 
    public final SimpleIME keyboard; 
    public ThirdTabClickListener(SimpleIME keyboard) { this.keyboard = keyboard; }
    @Override
    public void onClick(View v) {
        // Selects page index 2, the third page of the keyboard's pager.
        keyboard.pager.setCurrentItem(2);
    }
}
