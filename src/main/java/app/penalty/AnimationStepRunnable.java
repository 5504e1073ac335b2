/*
 * Runs one of three steps against a GameFragment, chosen by step. Step 0 saves the ball's position
 * in touchStartX and touchStartY, and step 1 saves the goalkeeper's in dragX and dragY. Any other
 * value restores both views from those fields and reopens the controls. The two saving steps must
 * run before the restore step, or the views move to whatever the fields held earlier.
 */
package app.penalty;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationStepRunnable implements Runnable {
    /**
     * step is fixed at construction; AnimationEndListener passes 2 to reach the restore branch.
     */
    public final int step;
    public final GameFragment fragment;

    public AnimationStepRunnable(GameFragment fragment, int step) {
        this.step = step;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GameFragment gameFragment = fragment;

        switch (step) {
            case 0:
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                // Every access reads gameFragment.binding again, so each one throws
                // NullPointerException once the binding is null.
                databinding.GameBinding binding = gameFragment.binding;
                Intrinsics.checkNotNull(binding);
                // getX and getY include the view's translation, so the saved point is where the
                // ball is drawn at this moment.
                gameFragment.touchStartX = binding.ball.getX();
                binding = gameFragment.binding;
                Intrinsics.checkNotNull(binding);
                gameFragment.touchStartY = binding.ball.getY();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                databinding.GameBinding binding_1 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_1);
                gameFragment.dragX = binding_1.goalkeeper.getX();
                binding_1 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_1);
                gameFragment.dragY = binding_1.goalkeeper.getY();
                break;
            default:
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                databinding.GameBinding binding_2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_2);
                // clearAnimation runs before setX and setY, so a leftover view animation cannot
                // keep drawing the ball away from the restored point.
                binding_2.ball.clearAnimation();
                binding_2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_2);
                float startX = gameFragment.touchStartX;
                binding_2.ball.setX(startX);
                binding_2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_2);
                // startX is reused to carry the Y value here and the goalkeeper values below; only
                // the field read into it matters.
                startX = gameFragment.touchStartY;
                binding_2.ball.setY(startX);
                binding_2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_2);
                binding_2.goalkeeper.clearAnimation();
                binding_2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_2);
                startX = gameFragment.dragX;
                binding_2.goalkeeper.setX(startX);
                binding_2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_2);
                startX = gameFragment.dragY;
                binding_2.goalkeeper.setY(startX);
                // The three shot targets are shown again, and
                // interstitialShown is cleared for the next round.
                gameFragment.setControlsEnabled(true);
                binding_2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_2);
                binding_2.leftShotView.setVisibility(0);
                binding_2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_2);
                binding_2.centerShotView.setVisibility(0);
                binding_2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding_2);
                binding_2.rightShotView.setVisibility(0);
                gameFragment.interstitialShown = false;
                break;
        }
    }
}
