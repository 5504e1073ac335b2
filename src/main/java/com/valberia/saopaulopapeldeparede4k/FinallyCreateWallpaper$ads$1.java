/*
 * Receives the result of an interstitial load. A failure is logged with its message. A loaded ad
 * gets a content callback that logs each full-screen event, and is then shown at once.
 */
package com.valberia.saopaulopapeldeparede4k;

import adcallbacks.AdLoadCallbackBase;

import adcore.AdLoadError;
import adcore.FullScreenCallback;

import android.util.Log;

import com.google.android.gms.internal.ads.gc;

import fullscreenads.FullScreenAd;

import org.jetbrains.annotations.NotNull;

public final class FinallyCreateWallpaper$ads$1 extends AdLoadCallbackBase {
   @Override
   public void onAdFailedToLoad(@NotNull AdLoadError error) {
      String message = "Fallo cargar " + (String)error.message;
      Log.d("???", message);
   }

   @Override
   public void onAdLoaded(@NotNull Object loadedAd) {
      // The loaded object is cast to FullScreenAd; any other type throws ClassCastException.
      FullScreenAd ad = (FullScreenAd)loadedAd;
      Log.d("???", "anuncio cargado");
      // The callback is set before show, so the shown ad's events reach it.
      ad.setFullScreenContentCallback(new FullScreenCallback() {
         @Override
         public void onAdClicked() {
            Log.d("???", "onAdClicked");
         }

         @Override
         public void onAdDismissedFullScreenContent() {
            Log.d("???", "onAdDismissedFullScreenContent");
         }

         @Override
         public void onAdFailedToShowFullScreenContent(@NotNull gc adError) {
            String message = "onAdFailedToShowFullScreenContent " + (String)adError.c;
            Log.d("???", message);
         }

         @Override
         public void onAdImpression() {
            Log.d("???", "onAdImpression");
         }

         @Override
         public void onAdShowedFullScreenContent() {
            Log.d("???", "onAdShowedFullScreenContent");
         }
      });
      // Shown right after loading, without waiting for a user action.
      ad.show(null);
   }
}
