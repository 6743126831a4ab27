package app.keyboard.theme;

import android.os.CountDownTimer;

import com.zalrirex.bts.key.board.SimpleIME;

public class SecondsCountdownTimer extends CountDownTimer {
    public final SimpleIME ime;

    public SecondsCountdownTimer(final SimpleIME ime, final long n, final long n2) {
        super(n, n2);
        this.ime = ime;
    }

    public void onFinish() {
    }

    public void onTick(final long i) {
        // For example, 125000 ms left gives n = 125 and timerSeconds = 5.
        final int n = (int) (i / 1000L);
        final int m = n / 60;
        this.ime.digitCounter = n % 60;
    }
}
