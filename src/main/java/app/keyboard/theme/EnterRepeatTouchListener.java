package app.keyboard.theme;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class EnterRepeatTouchListener implements View.OnTouchListener {
    public final SimpleIME ime;

    public EnterRepeatTouchListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        int action;
        // ACTION_DOWN fires at once and then repeats every 100 ms; ACTION_UP or ACTION_CANCEL stops
        // it. Other actions are not consumed.
        if ((action = motionEvent.getAction()) != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            this.ime.mHandler.removeCallbacks(this.ime.pending);
            return true;
        } else {
            this.ime.pending = new Runnable() {
                @Override
                public void run() {
                    // The 0xFF mask is EditorInfo.IME_MASK_ACTION. Values 2, 3 and 4 (GO, SEARCH,
                    // SEND) run the editor action. Every other value sends an ACTION_DOWN
                    // KEYCODE_ENTER (66) key event.
                    switch (EnterRepeatTouchListener.this.ime.getCurrentInputEditorInfo().imeOptions & 0xFF) {
                        case 2:
                        case 3:
                        case 4:
                            EnterRepeatTouchListener.this.ime.sendDefaultEditorAction(true);
                            break;
                        default:
                            SimpleIME.inputConnection
                                    .sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                            break;
                    }
                    EnterRepeatTouchListener.this.ime.mHandler.postDelayed(this, 100L);
                }
            };
            this.ime.pending.run();
            return true;
        }
    }
}
