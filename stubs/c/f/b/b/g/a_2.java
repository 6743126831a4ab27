// Stand-in for Google Play services IObjectWrapper; a_3.h0 wraps a binder.
package c.f.b.b.g;

import android.os.IBinder;

public interface a_2 {
    class a_3 implements a_2 {
        public final IBinder binder;

        public a_3(IBinder binder) {
            this.binder = binder;
        }

        public static a_2 h0(IBinder binder) {
            return binder == null ? null : new a_3(binder);
        }
    }
}
