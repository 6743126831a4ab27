// Stand-in for Google Mobile Ads InterstitialAdLoadCallback: a on a failed load, b with the loaded ad.
package c.f.b.b.a.c0;

import c.f.b.b.a.m;

public abstract class b_2 {
    public void a(m error) {
    }

    public void b(Object ad) {
    }
}
