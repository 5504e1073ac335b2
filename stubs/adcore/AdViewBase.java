/*
 * Stand-in for BaseAdView (play-services-ads, not served here), under the name the app uses: a banner
 * area that takes a request and shows nothing; no network.
 */
package adcore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequestData request) {
    }
}
