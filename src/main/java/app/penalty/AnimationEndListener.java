package app.penalty;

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
        h5.h_2.f(animation, "animation");
        GameFragment gameFragment = fragment;

        if (gameFragment.n()) {
            app.databinding.GameBinding binding = gameFragment.binding;
            h5.h_2.c(binding);
            // The reset step runs 2000 ms after the shot animation ends.
            binding.ball.postDelayed(new AnimationStepRunnable(gameFragment, 2), 2000L);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        h5.h_2.f(animation, "animation");
    }
}
