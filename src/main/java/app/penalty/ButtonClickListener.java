/*
 * Routes clicks on the penalty game screen to one GameFragment action chosen by a fixed kind code.
 * Kind 0 reveals the shot controls, and kinds 1 to 3 pass a direction label to animateKick. Any
 * other kind opens the leaderboard dialog. The listener holds nothing but the kind and its
 * fragment, so each button needs its own instance.
 */
package app.penalty;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import databinding.GameBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Set once at construction. Any value outside 0 to 3 falls to the default branch, which opens
     * the leaderboard.
     */
    public final int kind;
    public final GameFragment owner;

    public ButtonClickListener(GameFragment gameFragment, int kind) {
        this.kind = kind;
        this.owner = gameFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        GameFragment gameFragment = this.owner;
        switch (kind) {
            // Hides the start button, shows the result area and the direction buttons, and sets
            // the title prompt. The binding is re-read before each step, and the null check throws
            // if the fragment's view binding has already been cleared.
            case 0:
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                GameBinding binding = gameFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.startButton.setVisibility(8);
                GameBinding binding2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.resultLayout.setVisibility(0);
                GameBinding binding3 = gameFragment.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.titleText.setText("Escolha a direção do chute");
                GameBinding binding4 = gameFragment.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.directionButtons.setVisibility(0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                // The three direction cases differ only in the label string that animateKick
                // receives.
                gameFragment.animateKick("Esquerda");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                gameFragment.animateKick("Centro");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                gameFragment.animateKick("Direita");
                return;
            default:
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                // Each click creates a new dialog instance. It is added through a fresh
                // transaction under the tag "leaderboard" and committed by show().
                DialogFragment leaderboardDialogFragment = new LeaderboardDialogFragment();
                FragmentManager fragmentManager = gameFragment.getParentFragmentManager();
                leaderboardDialogFragment.show(fragmentManager, "leaderboard");
                return;
        }
    }
}
