// Stand-in for Google Mobile Ads' parcel helper: b reads the exception a binder reply carries.
package c.f.b.b.i.a;

import android.os.Parcel;

public class zg {
    public static void b(Parcel reply) {
        reply.readException();
    }
}
