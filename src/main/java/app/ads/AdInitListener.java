/*
 * Logs the status text from status.a() under the AppAdOrganizer tag when callback a() fires.
 */
package app.ads;

import android.util.Log;

import app.util.StringUtils;

public class AdInitListener implements c.f.b.b.a.a0.c_2 {
    public AdInitListener(AdLoader adLoader) {
    }

    @Override
    public void a(c.f.b.b.a.a0.b_2 status) {
        Log.d("AppAdOrganizer", StringUtils.startBuilder("Admob initialize status : ").append(status.a()).toString());
    }
}
