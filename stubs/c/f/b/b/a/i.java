// Stand-in for Google Mobile Ads AdView: a blank banner view whose load answers at once, no network.
package c.f.b.b.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    public g adSize;
    public String adUnitId;
    public c_2 adListener;

    public i(Context context) {
        super(context);
    }

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads a blank ad when the ad unit id is set, else reports a load error. */
    public void a(f request) {
        if (adListener == null) {
            return;
        }
        if (adUnitId != null && !adUnitId.isEmpty()) {
            adListener.d();
        } else {
            adListener.b(new m("Ad unit id is empty"));
        }
    }
}
