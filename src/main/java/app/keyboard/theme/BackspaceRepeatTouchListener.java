package app.keyboard.theme;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zalrirex.bts.key.board.SimpleIME;

public class BackspaceRepeatTouchListener implements View.OnTouchListener {
    public final SimpleIME ime;

    public BackspaceRepeatTouchListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        int action;
        // ACTION_DOWN deletes at once and then repeats every 100 ms; ACTION_UP or ACTION_CANCEL
        // stops the repeat. Other actions return false.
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
                    // Reads one character. With nothing before the cursor, or no text returned,
                    // textBefore is empty and nothing is deleted, but the repeat keeps running.
                    final CharSequence textBefore = SimpleIME.inputConnection
                            .getTextBeforeCursor(
                                    1,
                                    0
                            );
                    if (!TextUtils.isEmpty(textBefore)) {
                        final char previousChar = textBefore
                                .charAt(0);
                        // delete two chars (a surrogate pair) unless the previous char is a plain letter or has a directionality
                        int deleteCount = 1;
                        // Directionality 0 is LEFT_TO_RIGHT. For example, 'a' is an identifier
                        // start and '5' has directionality 3, so each deletes only 1.
                        if (!Character.isUnicodeIdentifierStart(previousChar) && Character.getDirectionality(previousChar) == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                            deleteCount = 2;
                        }
                        SimpleIME.inputConnection
                                .deleteSurroundingText(
                                        deleteCount,
                                        0
                                );
                    }
                    BackspaceRepeatTouchListener.this.ime.mHandler.postDelayed(this, 100L);
                }
            };
            this.ime.pending.run();
            return true;
        }
    }
}
