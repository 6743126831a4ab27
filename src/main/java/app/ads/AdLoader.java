/*
 * Builds banner sizes and banner views for an activity, and holds state shared with the
 * interstitial callbacks. The caller passes a size, such as one from computeAdSize, to loadBanner.
 * loadBanner goes ahead only when a network is connected and AppConfig.current has a non-empty
 * bannerId, and it adds the banner to the container when the listener's d() fires. interstitialAd
 * is set and cleared by InterstitialLoadCallback and cleared by InterstitialDismissCallback.
 * getInstance hands out one shared AdLoader.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;

import app.shared.AppMarker;
import c.f.b.b.a.f;
import c.f.b.b.a.g;
import c.f.b.b.a.i;
import c.f.b.b.a.m;

import com.zalrirex.bts.key.board.MyApplication;

public class AdLoader {
    /**
     * Set by the first getInstance call and returned by every later one.
     */
    public static AdLoader instance;
    /**
     * Null before any load succeeds, and reset to null after a load failure, a dismissal or a show
     * error.
     */
    public c.f.b.b.a.c0.a_2 interstitialAd;
    /**
     * Read by InterstitialDismissCallback, which casts it to ActivityIntentHolder and starts its
     * intent.
     */
    public AppMarker pendingLaunch;

    public g computeAdSize(Activity activity, ViewGroup viewGroup) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = viewGroup.getWidth();
        // A container that has not been laid out reports width 0, so the full screen width in
        // pixels is used instead.
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        // Converts pixels to dp: for example, 720 px at density 2.0 gives 360.
        int adWidth = (int) (width / density);
        // Adaptive banner height derived from the screen size
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity).getResources();
        DisplayMetrics screenMetrics;
        Configuration configuration;
        int screenHeight;
        // If the resources, metrics or configuration are missing, screenHeight becomes -1 and the
        // preset g.i is used below.
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            screenHeight = Math.round((orientation == orientation ? screenMetrics.heightPixels : screenMetrics.widthPixels)
                    / screenMetrics.density);
        } else {
            screenHeight = -1;
        }
        g adSize;
        if (screenHeight == -1) {
            adSize = g.i;
        } else {
            // Caps the height at 90 dp and at 15% of the screen height: a 640 dp screen gives
            // min(90, 96) = 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            int height;
            // Width bands: above 655 dp scales the 728x90 ratio, 633–655 uses 81, 527–632 scales
            // 468x60, 433–526 uses 68, and anything narrower scales 320x50; for example, 360 dp
            // gives round(360/320*50) = 56.
            if (adWidth > 655) {
                height = Math.round((adWidth / 728.0f) * 90.0f);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round((adWidth / 468.0f) * 60.0f);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round((adWidth / 320.0f) * 50.0f);
            }
            // The height is clamped to maxHeight and then raised to at least 50, so the floor wins
            // on short screens: a 300 dp screen gives maxHeight 45 but height 50.
            adSize = new g(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        adSize.n = true;
        return adSize;
    }

    public void loadBanner(final Activity activity, final ViewGroup viewGroup, g adSize) {
        try {
            boolean connected = false;
            // Connectivity is read through MyApplication.instance, so it must be set before this
            // call; if it is not, the exception is swallowed and no banner is made.
            ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.instance.getApplicationContext().getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
            // Without a connection or a non-empty bannerId, nothing is created and the container
            // is left unchanged.
            if (connected && AppConfig.current != null && AppConfig.current.bannerId != null && !AppConfig.current.bannerId.equals("")) {
                final i adView = new i(activity);
                adView.setAdSize(adSize);
                adView.setAdUnitId(AppConfig.current.bannerId);
                adView.setAdListener(new c.f.b.b.a.c_2() {
                    @Override
                    public void b(m error) {
                        Log.e("===========error", error.b + "=");
                    }

                    @Override
                    public void d() {
                        try {
                            // Adds the banner only to an empty container, so a container that
                            // already has a child keeps it and this banner is not shown.
                            if (viewGroup.getChildCount() == 0) {
                                viewGroup.addView(adView);
                            }
                        } catch (Exception unused) {
                        }
                    }
                });
                // Runs last, after the size, unit id and listener have been set on adView.
                adView.a(new f(new f.a_2()));
            }
        } catch (Exception unused) {
        }
    }

    public static AdLoader getInstance() {
        // Later calls return the same object.
        if (instance != null) {
            return instance;
        }
        instance = new AdLoader();
        return instance;
    }
}
