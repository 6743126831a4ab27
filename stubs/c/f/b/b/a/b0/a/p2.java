// Stand-in for Google Mobile Ads' request builder: d holds the test device ids.
package c.f.b.b.a.b0.a;

import java.util.HashSet;
import java.util.Set;

public class p2 {
    public final Set<String> d = new HashSet<>();
}
