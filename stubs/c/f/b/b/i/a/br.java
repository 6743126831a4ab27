// Stand-in for Google Mobile Ads' native ad options; only kept, they change nothing here.
package c.f.b.b.i.a;

public class br {
    public br(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGesture, boolean swipeToClick) {
    }
}
