/*
 * Repeats Enter while held. Each press replaces the IME's shared pending runnable with one that
 * acts at once and then reposts itself through mHandler until release.
 */
package app.keyboard.theme;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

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
            // pending is shared with the other repeat keys, so this removes whichever runnable was
            // stored last.
            this.ime.mHandler.removeCallbacks(this.ime.pending);
            return true;
        } else {
            this.ime.pending = new Runnable() {
                @Override
                public void run() {
                    // GO, SEARCH and SEND run the editor action; every other action sends an Enter key event.
                    switch (EnterRepeatTouchListener.this.ime.getCurrentInputEditorInfo().imeOptions & EditorInfo.IME_MASK_ACTION) {
                        case EditorInfo.IME_ACTION_GO:
                        case EditorInfo.IME_ACTION_SEARCH:
                        case EditorInfo.IME_ACTION_SEND:
                            // Runs the field's own action, such as send or search, rather than
                            // inserting a line break.
                            EnterRepeatTouchListener.this.ime.sendDefaultEditorAction(true);
                            break;
                        default:
                            SimpleIME.inputConnection
                                    .sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                            break;
                    }
                    // Reposting itself is what keeps it repeating; removeCallbacks on release is
                    // the only thing that stops it.
                    EnterRepeatTouchListener.this.ime.mHandler.postDelayed(this, 100L);
                }
            };
            this.ime.pending.run();
            return true;
        }
    }
}
