// Stand-in for Play Core's TaskCompletionSource: a is its task.
package c.f.b.d.a.h;

public class n<T> {
    public final r<T> a = new r<>();
}
