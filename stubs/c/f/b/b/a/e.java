// Stand-in for Google Mobile Ads AdLoader: a is the request maker, b the context, c_4 the loader that answers.
package c.f.b.b.a;

import android.content.Context;

import c.f.b.b.a.b0.a.i3;
import c.f.b.b.a.b0.a.i4;

public class e {
    public final i4 a;
    public final Context b;
    public final i3 c_4;

    public e(Context context, i3 loader, i4 requestMaker) {
        this.b = context;
        this.c_4 = loader;
        this.a = requestMaker;
    }
}
