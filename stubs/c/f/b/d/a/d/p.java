// Stand-in for Play Core's connection to the Play Store's review service; a runs a request through it.
package c.f.b.d.a.d;

import c.f.b.d.a.f.f;

public interface p {
    void a(f request);
}
