/*
 * Stand-in for InterstitialAd (play-services-ads, not served here), under the name
 * FinallyCreateWallpaper$ads$1 uses: a load always succeeds and hands a new ad to the callback on the
 * main looper; show runs the content callback's events in order (shown, impression, dismissed). No
 * network, no unit ids checked.
 */
package fullscreenads;

import adcallbacks.AdLoadCallbackBase;
import adcore.AdRequestData;
import adcore.FullScreenCallback;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FullScreenAd {
    private FullScreenCallback callback;

    public static void load(Context context, String adUnitId, AdRequestData request, AdLoadCallbackBase callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new FullScreenAd()));
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * All three events fire at once; a real ad is dismissed only when the user closes it.
     */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
