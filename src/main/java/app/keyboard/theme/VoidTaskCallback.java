package app.keyboard.theme;

import c.f.b.d.a.h.a_2;

import com.zalrirex.bts.key.board.MainPage$TaskListener;

/**
 * A callback that ignores both the listener it is given and the task result.
 */
public class VoidTaskCallback implements a_2<Void> {
    public VoidTaskCallback(final MainPage$TaskListener task) {
    }

    @Override
    public void a(final c.f.b.d.a.h.r<Void> task) {
    }
}
