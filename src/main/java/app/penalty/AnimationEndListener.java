/*
 * Reacts to the end of a shot animation: if the fragment is still added, it schedules
 * AnimationStepRunnable step 2 on the ball view, which puts the ball and goalkeeper back and
 * reopens play.
 */
package app.penalty;

import kotlin.jvm.internal.Intrinsics;

import android.view.animation.Animation;

public final class AnimationEndListener implements android.view.animation.Animation.AnimationListener {
    public final GameFragment fragment;

    public AnimationEndListener(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public final void onAnimationStart(Animation animation1) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        GameFragment gameFragment = fragment;

        if (gameFragment.isAdded()) {
            databinding.GameBinding binding = gameFragment.binding;
            // checkNotNull throws NullPointerException when binding is already null, even though
            // isAdded passed.
            Intrinsics.checkNotNull(binding);
            // The delay is 2000 milliseconds, counted from the end of the animation and run on the
            // ball view's queue.
            binding.ball.postDelayed(new AnimationStepRunnable(gameFragment, 2), 2000L);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
