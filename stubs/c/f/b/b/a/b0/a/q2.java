// Stand-in for Google Mobile Ads' built request.
package c.f.b.b.a.b0.a;

import java.util.Set;

public class q2 {
    public final Set<String> testDevices;

    public q2(p2 builder) {
        this.testDevices = builder.d;
    }
}
