package app.ads.config;

/**
 * Ad settings read by the screens. Every ad is off by default: flags are 0 and ids are empty.
 */
public class AdConfig {
    public int interstitialOn = 0;
    public int interstitialOff = 0;
    public String interstitialId = "";
    public int nativeOn = 0;
    public String nativeId = "";
    public String bannerId = "";
    public int facebookBannerEnabled = 0;
    public int adaptiveBannerEnabled = 0;
    public int languageFacebookBannerEnabled = 0;
    public int languageAdaptiveBannerEnabled = 0;
    public String bannerPlacementId = "";
    public String policyUrl = "https://example.com/privacy";
}
