package app.penalty;

import android.widget.Toast;

import com.google.android.gms.internal.ads.ed;

/**
 * Keeps the loaded interstitial only while the fragment is still attached.
 */
public final class AdLoadCallback extends c2.a_2 {
    public final GameFragment fragment;

    public AdLoadCallback(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public final void f(Object loadedAd) {
        ed ad = (ed) loadedAd;
        h5.h_2.f(ad, "ad");
        GameFragment gameFragment = fragment;

        // An ad that arrives after the fragment has gone is dropped.
        if (gameFragment.n()) {
            gameFragment.interstitialAd = ad;
        }
    }

    @Override
    public final void c(a2.h_2 error) {
        GameFragment gameFragment = fragment;

        // A failed load only shows a toast; interstitialAd keeps whatever value it had.
        if (gameFragment.n()) {
            Toast.makeText(gameFragment.i(), "Não há anúncios disponíveis no momento.", Toast.LENGTH_SHORT).show();
        }
    }
}
