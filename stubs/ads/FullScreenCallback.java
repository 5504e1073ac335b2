/*
 * Stand-in for FullScreenContentCallback (play-services-ads, not served here), under the name and
 * method names the app uses; every event does nothing unless overridden.
 */
package ads;

import com.google.android.gms.internal.ads.gc;

public abstract class FullScreenCallback {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(gc error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowed() {
    }
}
