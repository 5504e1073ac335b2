/*
 * Callback for the app-open ad load started by AppOpenAdManager.loadAd; it updates the manager's
 * shared state. Both outcomes clear isLoading so a later loadAd call can start again.
 */
package com.valberia.saopaulopapeldeparede4k;

import adload.LoadCallback;

import ads.LoadError;

import com.google.android.gms.internal.ads.d6;

import java.util.Date;

public final class MyApplication$AppOpenAdManager$loadAd$1 extends LoadCallback {
    public final MyApplication.AppOpenAdManager manager;

    public MyApplication$AppOpenAdManager$loadAd$1(MyApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        // On failure appOpenAd and loadTime are left as they were.
        this.manager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        d6 ad = (d6) obj;
        this.manager.appOpenAd = ad;
        this.manager.isLoading = false;
        // loadTime starts the four-hour freshness window that loadAd and showAdIfAvailable measure
        // against.
        this.manager.loadTime = new Date().getTime();
    }
}
