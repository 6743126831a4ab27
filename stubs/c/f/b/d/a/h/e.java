// Stand-in for Play Core's task executors: a runs on the main thread.
package c.f.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
