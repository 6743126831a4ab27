// Stand-in for Croller's change listener: a progress changed, b touch started, c touch stopped.
package c.i.a.b;

import com.sdsmdg.harjot.crollerTest.Croller;

public interface a_2 {
    void a(Croller croller, int progress);

    void b(Croller croller);

    void c(Croller croller);
}
