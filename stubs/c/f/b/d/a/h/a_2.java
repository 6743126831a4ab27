// Stand-in for Play Core's OnCompleteListener: a is called with the completed task.
package c.f.b.d.a.h;

public interface a_2<T> {
    void a(r<T> task);
}
