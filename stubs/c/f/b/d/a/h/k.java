// Stand-in for Play Core's listener queue of a task: a adds an entry, b calls and removes every entry.
package c.f.b.d.a.h;

import java.util.ArrayDeque;
import java.util.Queue;

public class k<T> {
    public final Queue<g<T>> entries = new ArrayDeque<>();

    public synchronized void a(g<T> entry) {
        entries.add(entry);
    }

    public void b(r<T> task) {
        g<T> entry;
        while (true) {
            synchronized (this) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.a(task);
        }
    }
}
