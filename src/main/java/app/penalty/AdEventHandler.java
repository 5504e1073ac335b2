/*
 * Relays ad events either to the game screen or to a mediation listener, depending on kind, which
 * each constructor fixes: 0 for the GameFragment constructor and 1 for the adapter one. For the
 * game, a failed show drops the stored interstitial and resets the shootout. A dismissal also
 * starts a replacement load through AdLoadCallback, and resets only when interstitialShown is
 * false. For the listener, opened and closed events are logged and forwarded, and remote failures
 * are logged rather than thrown.
 */
package app.penalty;

import E2.Preconditions;

import android.os.RemoteException;
import android.widget.Toast;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ya;
import com.google.android.gms.internal.ads.ed;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.nt;

public final class AdEventHandler extends a2.r_2 {
    /**
     * kind picks the branch in every callback, and target is cast to GameFragment for 0 and to
     * n2.j_2 otherwise, so both values must come from the same constructor.
     */
    public final int kind;
    public final Object target;

    public AdEventHandler(GameFragment fragment) {
        super();
        this.kind = 0;
        this.target = fragment;
    }

    @Override // a2.r_2
    public void d(gc error) {
        switch (this.kind) {
            case 0:
                GameFragment fragment = (GameFragment) target;
                // Once the fragment is detached the event is dropped, since getContext() would
                // then give null for the toast.
                if (fragment.isAdded()) {
                    Toast.makeText(fragment.getContext(), "Erro ao exibir o anúncio.", Toast.LENGTH_SHORT).show();
                    fragment.interstitialAd = null;
                    fragment.resetShootout();
                    return;
                }
                break;
            default:
                return;
        }
    }

    @Override // a2.r_2
    public final void g() {
        switch (this.kind) {
            case 0:
                ((GameFragment) target).interstitialAd = null;
                break;
            default:
                nt ad = (nt) ((n2.j_2) this.target);
                ad.getClass();
                Preconditions.d("#008 Must be called on the main UI thread.");
                l2.g.b("Adapter called onAdOpened.");
                // A RemoteException from the forwarded call is logged with the #007 message and
                // swallowed, so the caller never sees it.
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Ya) ad.u).q();
                    return;
                } catch (RemoteException e) {
                    l2.g.i("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    public AdEventHandler(AbstractAdViewAdapter adapter, n2.j_2 listener) {
        super();
        this.kind = 1;
        this.target = listener;
    }

    @Override // a2.r_2
    public final void b() {
        switch (this.kind) {
            case 0:
                GameFragment fragment = (GameFragment) target;
                // A new load is started whatever happens next, so a later ad can still reach
                // interstitialAd through AdLoadCallback.f.
                fragment.interstitialAd = null;
                D4.c_2 requestBuilder = new D4.c_2(19);
                a2.d adRequest = new a2.d(requestBuilder);
                // requireContext() throws IllegalStateException if the fragment is detached,
                // because this branch has no isAdded guard.
                ed.a(fragment.requireContext(), "ca-app-pub-0000000000000000/0000000000", adRequest, new AdLoadCallback(fragment));
                // With interstitialShown true the method stops after starting the load; the
                // restore step in AnimationStepRunnable is what clears that flag.
                if (fragment.interstitialShown) {
                    return;
                }
                Toast.makeText(fragment.getContext(), "Não foi possível carregar o anúncio. O jogo será reiniciado.", Toast.LENGTH_SHORT).show();
                fragment.resetShootout();
                break;
            default:
                nt ad = (nt) ((n2.j_2) this.target);
                ad.getClass();
                Preconditions.d("#008 Must be called on the main UI thread.");
                l2.g.b("Adapter called onAdClosed.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Ya) ad.u).c();
                    return;
                } catch (RemoteException e) {
                    l2.g.i("#007 Could not call remote method.", e);
                    return;
                }
        }
    }
}
