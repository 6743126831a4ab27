// Stand-in for Play Core's receiver of the review flow's result.
package c.f.b.d.a.f;

import android.os.Handler;
import android.os.ResultReceiver;

import c.f.b.d.a.h.n;

public class b_2 extends ResultReceiver {
    public b_2(Handler handler, n source) {
        super(handler);
    }
}
