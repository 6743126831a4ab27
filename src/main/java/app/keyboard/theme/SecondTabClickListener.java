package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class SecondTabClickListener implements View.OnClickListener { 
    public final SimpleIME keyboard; 
    public SecondTabClickListener(SimpleIME keyboard) { this.keyboard = keyboard; }
    @Override
    public void onClick(View v) {
        // Selects page index 1, the second page of the keyboard's pager.
        keyboard.pager.setCurrentItem(1);
    }
}
