/*
 * Robolectric tests of the main page. They cover its first-run preference defaults, the five tiles
 * and the screens they start, and how interstitial, native and banner ads follow the values in
 * AppConfig.current. Each tile is checked through the next activity start that Robolectric
 * recorded. So even when an interstitial is shown first, the tile must still end up starting its
 * screen. The static AdLoader.instance is cleared before every test, so each test starts with no
 * loader.
 */
package com.zalrirex.bts.key.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdLoader;
import app.ads.AppConfig;
import c.f.b.b.a.c0.a_2;
import c.f.b.b.a.g;
import c.f.b.b.a.i;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    /**
     * TILES[n] must open SCREENS[n]. The two arrays are matched by index, so they must keep the
     * same length and order.
     */
    private static final int[] TILES = {R.id.cl_background, R.id.cl_keyboard_background_store, R.id.cl_language,
            R.id.cl_theme, R.id.cl_setting};
    private static final Class<?>[] SCREENS = {Photo.class, Backgroundstore.class, Languages.class, Theme.class,
            KeyboardSetting.class};

    @Before
    public void freshLoader() {
        AdLoader.instance = null;
    }

    private static MainPage open() {
        return Robolectric.buildActivity(MainPage.class).setup().get();
    }

    private static void assertTilesOpenScreens(MainPage page) {
        for (int n = 0; n < TILES.length; n++) {
            page.findViewById(TILES[n]).performClick();
            // getNextStartedActivity takes the oldest recorded start off the queue, so exactly one
            // start per click keeps the queue in step with n.
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(SCREENS[n].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void opensWithFirstRunDefaultsAndNoAdsOrReview() {
        MainPage page = open();
        SharedPreferences prefs = page.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        // viberation and sound are read with a default of true, while preview and first_home are
        // read with a default of false. Each assertion therefore fails if its key was never
        // written, so the first run must store all four.
        assertFalse(prefs.getBoolean("viberation", true));
        assertFalse(prefs.getBoolean("sound", true));
        assertTrue(prefs.getBoolean("preview", false));
        assertTrue(prefs.getBoolean("first_home", false));
        // The Play Store is not installed: no review flow is started; ads are off by default.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(View.GONE, page.findViewById(R.id.adrelative).getVisibility());
        assertNull(AdLoader.getInstance().interstitialAd);
        assertTilesOpenScreens(page);
    }

    @Test
    public void tilesOpenScreensThroughShownInterstitial() {
        // With interstitialOn set and an id present, opening the page must load an ad straight
        // away.
        AppConfig.current.interstitialOn = 1;
        AppConfig.current.interstitialId = "interstitial-unit";
        MainPage page = open();
        a_2 first = AdLoader.getInstance().interstitialAd;
        assertNotNull(first);
        assertTilesOpenScreens(page);
        // Each shown ad was dismissed and replaced by a newly loaded one.
        assertNotNull(AdLoader.getInstance().interstitialAd);
        // assertNotSame proves that a new ad object replaced the first one.
        assertNotSame(first, AdLoader.getInstance().interstitialAd);
    }

    @Test
    public void interstitialWithoutIdLoadsNothingAndTilesStillOpen() {
        AppConfig.current.interstitialOn = 1;
        MainPage page = open();
        // With interstitials on but an empty id, no ad is loaded, and the tiles must still open
        // without waiting for one.
        assertNull(AdLoader.getInstance().interstitialAd);
        assertTilesOpenScreens(page);

        // Interstitials switched off: the tiles open their screens directly.
        AppConfig.current.interstitialOff = 1;
        assertTilesOpenScreens(page);
    }

    @Test
    public void nativeAdShownOnlyWithAnId() {
        AppConfig.current.nativeOn = 1;
        AppConfig.current.nativeId = "native-unit";
        FrameLayout container = open().findViewById(R.id.gooogleadViewNative);
        // With nativeOn set and an id present, the container must be visible and hold a
        // NativeAdView as its first child.
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof NativeAdView);

        // After the id is cleared, a freshly opened page must leave its container empty.
        AppConfig.current.nativeId = "";
        assertEquals(0, ((FrameLayout) open().findViewById(R.id.gooogleadViewNative)).getChildCount());
    }

    @Test
    public void bannerAddedOnlyWithIdAndConnection() {
        Activity page = open();
        FrameLayout noId = new FrameLayout(page);
        AdLoader.getInstance().loadBanner(page, noId, g.a);
        // With bannerId still empty, loadBanner must add nothing to the container.
        assertEquals(0, noId.getChildCount());

        AppConfig.current.bannerId = "banner-unit";
        FrameLayout banner = new FrameLayout(page);
        AdLoader.getInstance().loadBanner(page, banner, g.a);
        AdLoader.getInstance().loadBanner(page, banner, g.a);
        // Two loads into the same container must still leave exactly one child, so a repeat call
        // does not stack a second banner.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof i);

        // A null active network makes the device look offline, so no banner is added even though
        // an id is set.
        shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FrameLayout offline = new FrameLayout(page);
        AdLoader.getInstance().loadBanner(page, offline, g.a);
        assertEquals(0, offline.getChildCount());
    }

    @Test
    public void pickedBackgroundIsSaved() {
        MainPage page = open();
        // Request code 1 with a picked content Uri must store that Uri as bg_uri and write
        // theme_bg as 0. The -1 default makes the check fail if theme_bg is never written.
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photo/7")));
        SharedPreferences prefs = page.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        assertEquals("content://photo/7", prefs.getString("bg_uri", null));
        assertEquals(0, prefs.getInt("theme_bg", -1));
    }
}
