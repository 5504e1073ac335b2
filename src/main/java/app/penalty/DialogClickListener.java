/*
 * Handles dialog button presses for GameFragment, with the kind code choosing the behaviour. Kind
 * 0 treats the pressed index as a choice between registering and logging in. Kind 1 uses the
 * fragment's interstitialAd field when it is set. Any other kind resets the shootout at once.
 */
package app.penalty;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GameFragment owner;

    public DialogClickListener(GameFragment gameFragment, int kind) {
        this.kind = kind;
        this.owner = gameFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                GameFragment gameFragment = this.owner;
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                // Index 0 opens the register dialog with a callback bound to
                // registerUserInFirebase, which takes two strings, and index 1 opens login. Any
                // other value, including the negative dialog button constants, does nothing.
                if (which == 0) {
                    gameFragment.showRegisterDialog(gameFragment.requireContext(), new RegistrationFunctionRef(2, gameFragment, GameFragment.class, "registerUserInFirebase", "registerUserInFirebase(Ljava/lang/String;Ljava/lang/String;)V", 2));
                    return;
                } else {
                    if (which == 1) {
                        gameFragment.showLoginDialog();
                        return;
                    }
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                ed maybeAd = this.owner.interstitialAd;
                if (maybeAd != null) {
                    // The AdEventHandler is stored on the field before b is called on the same
                    // field.
                    maybeAd.c.t = new AdEventHandler(this.owner);
                }
                Unit shown;
                if (maybeAd != null) {
                    maybeAd.b(this.owner.requireActivity(), new UserLoadListener(this.owner, 1));
                    shown = Unit.INSTANCE;
                } else {
                    shown = null;
                }
                // shown is null only when interstitialAd was null. The user then gets a toast and
                // the shootout resets here; otherwise this listener does not reset it.
                if (shown == null) {
                    Toast.makeText(this.owner.getContext(), "Não há anúncios disponíveis no momento.", 0).show();
                    this.owner.resetShootout();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.resetShootout();
                return;
        }
    }
}
