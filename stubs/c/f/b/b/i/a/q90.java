// Stand-in for Google Mobile Ads' background executor b.
package c.f.b.b.i.a;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class q90 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
