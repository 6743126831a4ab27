/*
 * Runs once at process start: stores itself in instance, installs a fresh AdConfig as
 * AppConfig.current, and then initializes MobileAds with an AdLoader-bound listener.
 */
package com.zalrirex.bts.key.board;

import android.app.Application;

import app.ads.AdInitListener;
import app.ads.AdLoader;
import app.ads.AppConfig;
import app.ads.config.AdConfig;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfig.current = new AdConfig();
        MobileAds.initialize(this, new AdInitListener(AdLoader.getInstance()));
    }

    public static MyApplication instance = null;
}
