package app.keyboard.theme;

import android.view.MotionEvent;
import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class SpaceRepeatTouchListener implements View.OnTouchListener {
    public final SimpleIME ime;

    public SpaceRepeatTouchListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        int action;
        // Action 0 (ACTION_DOWN) types a space at once and then repeats it every 100 ms. Action 1
        // (ACTION_UP) or 3 (ACTION_CANCEL) stops it, and other actions are not consumed.
        if ((action = motionEvent.getAction()) != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            this.ime.mHandler.removeCallbacks(this.ime.pending);
            return true;
        } else {
            // Stored on the IME so that the up event removes this same runnable.
            this.ime.pending = new Runnable() {
                @Override
                public void run() {
                    SimpleIME.inputConnection.commitText(" ", 1);
                    SpaceRepeatTouchListener.this.ime.mHandler.postDelayed(this, 100L);
                }
            };
            this.ime.pending.run();
            return true;
        }
    }
}
