// Stand-in for Play Core's completion entry: a runs its listener on its executor with the task.
package c.f.b.d.a.h;

import java.util.concurrent.Executor;

public class g<T> {
    public final Executor executor;
    public final a_2<T> listener;

    public g(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(final r<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
