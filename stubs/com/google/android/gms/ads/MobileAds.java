// Stand-in for Google Mobile Ads MobileAds: initialisation completes at once, no network.
package com.google.android.gms.ads;

import android.content.Context;

import c.f.b.b.a.a0.b_2;
import c.f.b.b.a.a0.c_2;

public class MobileAds {
    public static void initialize(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
