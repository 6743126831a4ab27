/*
 * Holds an ad's loaded flag and callback; the Context constructor at once submits an AdLoadTask,
 * given this instance, to the shared background executor.
 */
package app.ads.signal;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AdLoader
{
    public final ExecutorService executor = SharedExecutors.background;
    public boolean loaded;
    public AdLoadCallback callback;

    public AdLoader(Context context) {
        executor.execute(new AdLoadTask(this, context));
    }

    public AdLoader()
    {}
}
