package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class FirstTabClickListener implements View.OnClickListener { 
    public final SimpleIME keyboard; 
    public FirstTabClickListener(SimpleIME keyboard) { this.keyboard = keyboard; }
    @Override
    public void onClick(View v) {
        // Selects page index 0, the first page of the keyboard's pager.
        keyboard.pager.setCurrentItem(0);
    }
}
