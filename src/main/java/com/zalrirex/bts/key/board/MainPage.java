/*
 * Builds the home screen. On creation it requests an in-app review, and it loads an interstitial
 * and a native ad when the shared AdConfig turns them on. It then wires the toolbar and side
 * drawer, seeds default keyboard preferences on first run, and attaches click handlers that open
 * the other screens. The background, background-store and theme screens go through
 * startActivityWithAd, which parks the launch in AdLoader.pendingLaunch and shows the interstitial
 * when one is loaded; the language and settings screens start directly. onActivityResult writes
 * through the editor that onCreate opens, so onCreate must have run first.
 */
package com.zalrirex.bts.key.board;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.b.c.j;

import app.keyboard.theme.VoidTaskCallback;
import app.keyboard.theme.ActivityIntentHolder;
import app.ads.AdLoader;
import app.ads.AppConfig;
import app.ads.InterstitialLoadCallback;
import app.ads.config.AdConfig;
import c.f.b.b.a.b0.a.a4;
import c.f.b.b.a.b0.a.i3;
import c.f.b.b.a.b0.a.i4;
import c.f.b.b.a.b0.a.j3;
import c.f.b.b.a.b0.a.m0;
import c.f.b.b.a.b0.a.p2;
import c.f.b.b.a.b0.a.q2;
import c.f.b.b.a.b0.a.t;
import c.f.b.b.a.b0.a.v;
import c.f.b.b.a.b0.a.x;
import c.f.b.b.a.k0;
import c.f.b.b.a.m;
import c.f.b.b.i.a.ba0;
import c.f.b.b.i.a.br;
import c.f.b.b.i.a.eo;
import c.f.b.b.i.a.kz;
import c.f.b.b.i.a.m20;
import c.f.b.b.i.a.mo;
import c.f.b.b.i.a.n20;
import c.f.b.b.i.a.q90;
import c.f.b.b.i.a.zp;
import c.f.b.d.a.d.f;
import c.f.b.d.a.f.c_2;
import c.f.b.d.a.f.h;
import c.f.b.d.a.h.g;
import c.f.b.d.a.h.n;
import c.f.b.d.a.h.r;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import java.util.concurrent.Executor;

/**
 * Implements the navigation view's item-selected interface so onCreate can register this activity
 * as the listener on nav_view.
 */
public class MainPage extends j implements NavigationView.a_2 {
    /**
     * Receives the inflated native ad view. It is hidden together with adCardView when native ads
     * are off or config is null, and both are made visible once an ad loads.
     */
    public FrameLayout nativeAdContainer;

    /**
     * The "photo_keyboard" preferences and one shared editor. Both are opened in onCreate and
     * reused by onActivityResult, so they are null before onCreate runs.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public ConstraintLayout settingLayout;
    public ConstraintLayout themeLayout;
    public ConstraintLayout backgroundLayout;
    public ConstraintLayout backgroundStoreLayout;
    public ConstraintLayout languageLayout;
    /**
     * Tapping this layout opens this app's store listing.
     */
    public LinearLayout ratingLayout;
    public CardView adCardView;


    /**
     * Starts intent from activity, or puts an interstitial in front of it. The intent starts right
     * away when interstitialOff is 1, when interstitialOn is not 1, or when AdLoader holds no
     * loaded ad. Example: interstitialOff 0, interstitialOn 1 and an ad loaded takes the ad
     * branch, while interstitialOn 0 starts the intent at once. Any exception is printed and
     * swallowed, so the target screen just does not open.
     */
    public static void startActivityWithAd(MainPage mainPage, Activity activity, Intent intent) {

        try
        {
            if (AppConfig.current.interstitialOff!= 1)
            {

                if (AppConfig.current.interstitialOn == 1 && AdLoader.getInstance().interstitialAd != null)
                {
                    // The launch is stored before the ad is shown. In this branch the intent is
                    // not started here, so the code that reads pendingLaunch is what opens the
                    // screen.
                    AdLoader.getInstance().pendingLaunch=new ActivityIntentHolder(mainPage, activity, intent);
                    c.f.b.b.a.c0.a_2 interstitialAd = AdLoader.getInstance().interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.e(activity);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                else {
                    activity.startActivity(intent);
                }
            }
            else {
                activity.startActivity(intent);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_page__main);
        // Prepare the Play Core dialog activity used by the in-app review flow
        c.f.b.c.a_2.w(getPackageManager(),
                new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

        // Falls back to the activity itself when no application context is available.
        Context context=(getApplicationContext() == null ? this : getApplicationContext());
        // The listener below captures reviewManager and uses it again once the request task
        // succeeds.
        final c_2 reviewManager= new c_2(new h(context));

        // Request the review flow
        h reviewService = reviewManager.a;
        f logger = h.a;
        logger.b(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.c_4});
        r<ReviewInfo> request;
        // When the service's b is null, the log reports that the Play Store is missing or
        // unofficial. The request task is then handed an error object instead of being sent to the
        // service.
        if (reviewService.b == null) {
            logger.b(Log.ERROR, "Play Store app is either not installed or not the official version", new Object[0]);
            c.f.b.d.a.f.e error = new c.f.b.d.a.f.e();
            request = new r<>();
            request.b(error);
        } else {
            n source = new n<>();
            reviewService.b.a(new c.f.b.d.a.f.f(reviewService, source, source));
            request = source.a;
        }
        // Runs when the request task settles. Only when task.e() is true does it read the
        // ReviewInfo and start PlayCoreDialogWrapperActivity. Otherwise nothing is shown.
        c.f.b.d.a.h.a_2 reviewListener = new c.f.b.d.a.h.a_2<ReviewInfo>() {
            @Override
            public void a(r<ReviewInfo> task) {
                if (task.e()) {
                    // Launch the review flow
                    ReviewInfo info = task.d();
                    Activity activity = MainPage.this;
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", info.a());
                    // Passes the current system UI visibility flags so the dialog activity gets
                    // the same window state.
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    n flowSource = new n<>();
                    // The result receiver is tied to flowSource, whose task gets a
                    // VoidTaskCallback below, so the flow's end is observed on that second task.
                    intent.putExtra("result_receiver", new c.f.b.d.a.f.b_2(reviewManager.b, flowSource));
                    activity.startActivity(intent);
                    r flowTask = flowSource.a;
                    VoidTaskCallback finishedListener = new VoidTaskCallback(this);
                    Executor flowExecutor = c.f.b.d.a.h.e.a;
                    flowTask.b.a(new g<>(flowExecutor, finishedListener));
                    flowTask.c();
                }
            }
        };
        Executor executor = c.f.b.d.a.h.e.a;
        // The listener is registered on the task and c() is called afterwards, in the same order
        // used for the flow task above.
        request.b.a(new g<>(executor, reviewListener));
        request.c();

        // These lookups must happen before the ad code, because the native-ad callback writes to
        // both fields.
        nativeAdContainer=findViewById(R.id.gooogleadViewNative);
        adCardView=findViewById(R.id.adrelative);

        // config may be null here, so each ad branch checks it. With a null config, neither ad
        // loads and the native branch's else hides both ad views.
        AdConfig config = AppConfig.current;
        if (config != null && config.interstitialOn == 1)
        {
            // Load the first interstitial; InterstitialDismissCallback loads each next one
            c.f.b.b.a.f.a_2 builder = new c.f.b.b.a.f.a_2();
            c.f.b.b.a.c0.a_2.b(this, config.interstitialId, new c.f.b.b.a.f(builder), new InterstitialLoadCallback(AdLoader.getInstance(), this));
        }
        if (config != null && config.nativeOn == 1)
        {
            String nativeId=config.nativeId;
            c.f.b.b.d.a_2.k(this, "context cannot be null");
            t adClient = v.a.c;
            kz adapterCreator = new kz();
            // The listener, the failure listener and the options below are all set on this builder
            // before b() turns it into the loader.
            m0 nativeAdBuilder = (m0) new c.f.b.b.a.b0.a.n(adClient, this, nativeId, adapterCreator).d(this, false);
            // Called with the loaded native ad.
            c.f.b.b.a.e0.b_2.c_2 adListener = new c.f.b.b.a.e0.b_2.c_2() {
                @Override
                public void a(final c.f.b.b.a.e0.b_2 unifiedNativeAd) {

                    Log.d(MainPage.class.getSimpleName(),"admob native ad loaded");
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    adCardView.setVisibility(View.VISIBLE);
                    // If the activity was destroyed while the ad loaded, the ad's a() is called
                    // and nothing is inflated.
                    if (isDestroyed()) {
                        unifiedNativeAd.a();
                        return;
                    }
                    // Show the ad.
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);

                    // Every asset view is registered on adView before setNativeAd is called. Any
                    // exception while filling the views is swallowed, and the partly filled view
                    // is still added below.
                    try {
                        adView.setMediaView(adView.findViewById(R.id.ad_media));
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        adView.setStoreView(adView.findViewById(R.id.ad_store));
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.e());
                        adView.getMediaView().setMediaContent(unifiedNativeAd.f());
                        // Body and call-to-action use INVISIBLE rather than GONE, so they keep
                        // their space in the layout.
                        if (unifiedNativeAd.c() == null) {
                            adView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.c());
                        }
                        if (unifiedNativeAd.d() == null) {
                            adView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.d());
                        }
                        // The icon is read through the m20 cast's c_4 field. When that field is
                        // null the icon view is hidden.
                        if (((m20) unifiedNativeAd).c_4 == null) {
                            adView.getIconView().setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(((m20) unifiedNativeAd).c_4.b);
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }
                        if (unifiedNativeAd.g() == null) {
                            adView.getPriceView().setVisibility(View.GONE);
                        } else {
                            adView.getPriceView().setVisibility(View.GONE);
                            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.g());
                        }
                        if (unifiedNativeAd.j() == null) {
                            adView.getStoreView().setVisibility(View.GONE);
                        } else {
                            adView.getStoreView().setVisibility(View.GONE);
                            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.j());
                        }
                        if (unifiedNativeAd.i() != null) {
                            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.i().floatValue());
                        }
                        adView.getStarRatingView().setVisibility(View.GONE);
                        // The advertiser line is shown only when the ad supplies one.
                        if (unifiedNativeAd.b() == null) {
                            adView.getAdvertiserView().setVisibility(View.GONE);
                        } else {
                            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.b());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }
                        // Called last, after every asset view is bound and filled.
                        adView.setNativeAd(unifiedNativeAd);
                    } catch (Exception e) {
                    }
                    // Clears any earlier ad view so that a new load replaces it instead of
                    // stacking.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(adView);
                }
            };
            try {
                // A RemoteException here is only logged, and loading continues without the
                // listener.
                nativeAdBuilder.A1(new n20(adListener));
            } catch (RemoteException e) {
                ba0.h("Failed to add google native ad listener", e);
            }

            // A failed load only logs loadAdError.b. The ad views keep whatever visibility they
            // had.
            c.f.b.b.a.c_2 loadFailedListener = new c.f.b.b.a.c_2()
            {
                @Override
                public void b(m loadAdError) {
                    Log.d(MainPage.class.getSimpleName(),"native ad error: "+ loadAdError.b);
                }
            };
            try {
                nativeAdBuilder.f3(new a4(loadFailedListener));
            } catch (RemoteException e) {
                ba0.h("Failed to set AdListener.", e);
            }
            try {
                nativeAdBuilder.O3(new br(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                ba0.h("Failed to specify native ad options", e);
            }
            c.f.b.b.a.e nativeAdLoader;
            try {
                // If building fails, a loader over a new j3 wrapped in i3 is used, so the load
                // call below still has a loader to work with.
                nativeAdLoader = new c.f.b.b.a.e(this, nativeAdBuilder.b(), i4.a);
            } catch (RemoteException e) {
                ba0.e("Failed to build AdLoader.", e);
                j3 fallbackLoader = new j3();
                nativeAdLoader = new c.f.b.b.a.e(this, new i3(fallbackLoader), i4.a);
            }
            p2 requestBuilder = new p2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            q2 adRequest = new q2(requestBuilder);
            mo.a(nativeAdLoader.b);
            // Picks where the load runs. When both zp.c_4 and the mo.R8 flag read true, k0 is
            // handed to q90.b's executor. Otherwise the load is made on this thread through
            // c_4.K3.
            boolean loadedInBackground = false;
            if ((Boolean) zp.c_4.e()) {
                eo backgroundLoadFlag = mo.R8;
                if ((Boolean) x.a.d.a(backgroundLoadFlag)) {
                    q90.b.execute(new k0(nativeAdLoader, adRequest));
                    loadedInBackground = true;
                }
            }
            if (!loadedInBackground) {
                try {
                    nativeAdLoader.c_4.K3(nativeAdLoader.a.a(nativeAdLoader.b, adRequest));
                } catch (RemoteException e) {
                    ba0.e("Failed to load ad.", e);
                }
            }

        }
        else
        {
            // Reached when config is null or nativeOn is not 1.
            nativeAdContainer.setVisibility(View.GONE);
            adCardView.setVisibility(View.GONE);
        }
        ratingLayout=findViewById(R.id.ratingbarrr);
        ratingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is built from this package name, so it always points at this app's own
                // listing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(intent);
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        q().x(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        AdvanceDrawerLayout drawer = findViewById(R.id.drawer_layout);

        // drawer.a(toggle) registers the toggle with the drawer. The string resources are the open
        // and close descriptions.
        b.b.c.c_2 toggle = new b.b.c.c_2(this,drawer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawer.a(toggle);
        // Sync the toggle indicator with the drawer state
        b.l.a.b_2 toggleDrawer = toggle.b;
        View startDrawer = toggleDrawer.f(Gravity.START);
        // Passes 1.0 when a START drawer exists and o() is true for it, and 0.0 otherwise. A
        // missing drawer counts as 0.0.
        toggle.e((startDrawer != null ? toggleDrawer.o(startDrawer) : false) ? 1.0F : 0.0F);
        b.b.e.a.d_2 arrowDrawable = toggle.c;
        b.l.a.b_2 stateDrawer = toggle.b;
        View stateDrawerView = stateDrawer.f(Gravity.START);
        // Uses the same START-drawer test: toggle.e when the test is true, toggle.d otherwise.
        int contentDescription = (stateDrawerView != null ? stateDrawer.o(stateDrawerView) : false) ? toggle.e : toggle.d;
        if (!toggle.f && !toggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            // Setting f makes the warning print at most once per toggle.
            toggle.f = true;
        }
        toggle.a.a(arrowDrawable, contentDescription);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        // Each of the three blocks looks up the drawer.G entry for drawer.y(Gravity.START),
        // creating and storing one if it is missing. When y returns the same key each time, all
        // three blocks edit one shared b_2 object, so a, b, c, d and e end up on the same entry.
        int scaleGravity = drawer.y(Gravity.START);
        AdvanceDrawerLayout.b_2 scaleSetting;
        if (!drawer.G.containsKey(scaleGravity)) {
            scaleSetting = drawer.new b_2();
            drawer.G.put(scaleGravity, scaleSetting);
        } else {
            scaleSetting = drawer.G.get(scaleGravity);
        }
        scaleSetting.a = 0.9F;
        drawer.setStatusBarBackground(null);
        drawer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // b and d are written again in the third block with the same values.
        scaleSetting.b = 0;
        scaleSetting.d = 0.0F;
        int radiusGravity = drawer.y(Gravity.START);
        AdvanceDrawerLayout.b_2 radiusSetting;
        if (!drawer.G.containsKey(radiusGravity)) {
            radiusSetting = drawer.new b_2();
            drawer.G.put(radiusGravity, radiusSetting);
        } else {
            radiusSetting = drawer.G.get(radiusGravity);
        }
        radiusSetting.e = 35.0F;
        int elevationGravity = drawer.y(Gravity.START);
        AdvanceDrawerLayout.b_2 elevationSetting;
        if (!drawer.G.containsKey(elevationGravity)) {
            elevationSetting = drawer.new b_2();
            drawer.G.put(elevationGravity, elevationSetting);
        } else {
            elevationSetting = drawer.G.get(elevationGravity);
        }
        elevationSetting.b = 0;
        elevationSetting.d = 0.0F;
        elevationSetting.c = 20.0F;

        settingLayout = findViewById(R.id.cl_setting);
        themeLayout = findViewById(R.id.cl_theme);
        backgroundLayout = findViewById(R.id.cl_background);
        backgroundStoreLayout = findViewById(R.id.cl_keyboard_background_store);
        languageLayout = findViewById(R.id.cl_language);

        // Photo opens the same file name, so values written here are shared with that screen.
        preferences = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        editor = preferences.edit();
        // A missing first_home reads as false, so this runs only on first launch. It turns
        // "viberation" and sound off and preview on, then sets first_home so later launches keep
        // the user's choices. commit() writes synchronously.
        if (!preferences.getBoolean("first_home", false)) {
            editor.putBoolean("viberation", false);
            editor.putBoolean("sound", false);
            editor.putBoolean("preview", true);
            editor.putBoolean("first_home", true);
            editor.commit();
        }


        // Opens Photo, possibly behind an interstitial.
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainPage.this, Photo.class);
                try {
                    MainPage.startActivityWithAd(MainPage.this, MainPage.this, intent);
                } catch (Exception e) {
                }
            }
        });

        // Opens Backgroundstore, possibly behind an interstitial.
        backgroundStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainPage.this, Backgroundstore.class);
                try {
                    MainPage.startActivityWithAd(MainPage.this, MainPage.this, intent);
                } catch (Exception e) {
                }
            }
        });

        // Language and settings screens open without any interstitial.
        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainPage.this, Languages.class);
                startActivity(intent);
            }
        });

        // Opens Theme, possibly behind an interstitial.
        themeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainPage.this, Theme.class);
                try {
                    MainPage.startActivityWithAd(MainPage.this, MainPage.this, intent);
                } catch (Exception e) {
                }
            }
        });

        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainPage.this, KeyboardSetting.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Acts only on request code 1 with RESULT_OK and a non-null intent. In that case it stores the
     * returned URI under bg_uri and resets theme_bg to 0. Example: requestCode 2, or a cancelled
     * pick, stores nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            editor.putString("bg_uri", intent.getData().toString());
            editor.putInt("theme_bg", 0);
            editor.commit();
        }
    }

    /**
     * Back finishes this activity directly instead of using the default handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
