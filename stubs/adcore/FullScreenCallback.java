/*
 * Stand-in for FullScreenContentCallback (play-services-ads, not served here), under the name the app
 * uses; every event does nothing unless overridden.
 */
package adcore;

import com.google.android.gms.internal.ads.gc;

public abstract class FullScreenCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(gc error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
