/*
 * Stand-in for AdLoadCallback (play-services-ads, not served here), under the name the app uses.
 */
package adcallbacks;

import adcore.AdLoadError;

public abstract class AdLoadCallbackBase {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
