/*
 * Receives the result of the interstitial load started by MainActivity and logs it under the tag
 * "Ads": the error's message on failure and a fixed "onAdLoaded" line on success.
 */
package com.valberia.saopaulopapeldeparede4k;

import adload.LoadCallback;

import ads.LoadError;

import android.util.Log;

import interstitial.FullScreenAd;

public final class MainActivity$loadInterstitialAd$1 extends LoadCallback {
    public final MainActivity activity;

    /**
     * Keeps the activity that started the load.
     */
    public MainActivity$loadInterstitialAd$1(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        int index = MainActivity.DEFAULT_INDEX;
        String message = (String) error.message;
        this.activity.getClass();
        Log.i("Ads", message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        int index = MainActivity.DEFAULT_INDEX;
        this.activity.getClass();
        Log.i("Ads", "onAdLoaded");
    }
}
