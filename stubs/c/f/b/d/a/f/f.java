// Stand-in for Play Core's review-info request sent to the Play Store's service (never sent here).
package c.f.b.d.a.f;

import c.f.b.d.a.h.n;

public class f {
    public f(h service, n source, n target) {
    }
}
