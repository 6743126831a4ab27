// Stand-in for Google Mobile Ads' request maker: a gives the request to send.
package c.f.b.b.a.b0.a;

import android.content.Context;

public class i4 {
    public static final i4 a = new i4();

    public q2 a(Context context, q2 request) {
        return request;
    }
}
