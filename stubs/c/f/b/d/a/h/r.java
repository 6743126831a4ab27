// Stand-in for Play Core's Task: b fails it, c calls its listeners once it is complete, e tells success, d gives the result.
package c.f.b.d.a.h;

public class r<T> {
    public final k<T> b = new k<>();
    public boolean complete;
    public T result;
    public Exception exception;

    public void b(Exception e) {
        synchronized (this) {
            exception = e;
            complete = true;
        }
        b.b(this);
    }

    public void c() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.b(this);
    }

    public synchronized boolean e() {
        return complete && exception == null;
    }

    public synchronized T d() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
