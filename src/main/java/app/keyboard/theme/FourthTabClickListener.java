package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class FourthTabClickListener implements View.OnClickListener { 
    public final SimpleIME keyboard; 
    public FourthTabClickListener(SimpleIME keyboard) { this.keyboard = keyboard; }
    @Override
    public void onClick(View v) {
        // Selects page index 3, the fourth page of the keyboard's pager.
        keyboard.pager.setCurrentItem(3);
    }
}
