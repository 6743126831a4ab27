/*
 * Countdown that writes the seconds part of the remaining time into the IME's holdSecondsLeft on
 * each tick.
 */
package app.keyboard.theme;

import android.os.CountDownTimer;

import com.zalrirex.bts.key.board.SimpleIME;

public class SecondsCountdownTimer extends CountDownTimer {
    public final SimpleIME ime;

    public SecondsCountdownTimer(final SimpleIME ime, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.ime = ime;
    }

    /**
     * Does nothing, so holdSecondsLeft keeps the value from the last tick.
     */
    public void onFinish() {
    }

    public void onTick(final long millisUntilFinished) {
        // For example, 125000 ms left gives seconds = 125 and holdSecondsLeft = 5.
        final int seconds = (int) (millisUntilFinished / 1000L);
        this.ime.holdSecondsLeft = seconds % 60;
    }
}
