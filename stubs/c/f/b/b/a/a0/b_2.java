// Stand-in for Google Mobile Ads InitializationStatus: a gives the adapter states (none here).
package c.f.b.b.a.a0;

import java.util.Collections;
import java.util.Map;

public class b_2 {
    public Map<String, Object> a() {
        return Collections.emptyMap();
    }
}
