/*
 * Holds the shared AdConfig whose banner and interstitial ids the ad classes read.
 */
package app.ads;

import app.ads.config.AdConfig;

public class AppConfig {
    public static AdConfig current;
}
