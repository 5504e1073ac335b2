/*
 * Stand-in for AdLoadCallback (play-services-ads, not served here), under the name the app uses.
 */
package adload;

import ads.LoadError;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
