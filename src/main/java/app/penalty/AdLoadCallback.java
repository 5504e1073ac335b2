/*
 * Receives the outcome of the interstitial load started from AdEventHandler and, only while the
 * fragment is still added, either stores the ad in GameFragment.interstitialAd or shows a toast
 * saying that no ad is available.
 */
package app.penalty;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import com.google.android.gms.internal.ads.ed;

public final class AdLoadCallback extends c2.a_2 {
    public final GameFragment fragment;

    public AdLoadCallback(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public final void f(Object loadedAd) {
        ed ad = (ed) loadedAd;
        // A null ad fails here before the fragment is touched.
        Intrinsics.checkNotNullParameter(ad, "ad");
        GameFragment gameFragment = fragment;

        if (gameFragment.isAdded()) {
            gameFragment.interstitialAd = ad;
        }
    }

    @Override
    public final void c(a2.h_2 error) {
        GameFragment gameFragment = fragment;

        if (gameFragment.isAdded()) {
            Toast.makeText(gameFragment.getContext(), "Não há anúncios disponíveis no momento.", Toast.LENGTH_SHORT).show();
        }
    }
}
