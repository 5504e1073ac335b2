package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valberia.saopaulopapeldeparede4k.R;

/** Views of the penalty game's layout (fragment_game). */
public final class GameBinding {
    public final FrameLayout root;

    public final ImageView ball;

    public final LottieAnimationView centerShotView;

    /** The row of the three shot targets. */
    public final LinearLayout resultLayout;

    public final RadioGroup difficultyGroup;

    public final ImageView goalkeeper;

    public final TextView highScoreText;

    public final LottieAnimationView leftShotView;

    public final LottieAnimationView rightShotView;

    public final TextView scoreText;

    /** The kick button: it reveals the shot targets. */
    public final Button startButton;

    public final TextView titleText;

    public final TextView userText;

    /** The panel around the shot targets; the screen does not pass it, so it is looked up here. */
    public final LinearLayout directionButtons;

    /**
     * The three shot views share one type, as do the four TextViews, so argument order alone
     * decides which field gets which view.
     */
    public GameBinding(FrameLayout root, ImageView ball, LottieAnimationView centerShotView,
            LinearLayout resultLayout, RadioGroup difficultyGroup, ImageView goalkeeper, TextView highScoreText,
            LottieAnimationView leftShotView, LottieAnimationView rightShotView, TextView scoreText,
            Button startButton, TextView titleText, TextView userText) {
        this.root = root;
        this.ball = ball;
        this.centerShotView = centerShotView;
        this.resultLayout = resultLayout;
        this.difficultyGroup = difficultyGroup;
        this.goalkeeper = goalkeeper;
        this.highScoreText = highScoreText;
        this.leftShotView = leftShotView;
        this.rightShotView = rightShotView;
        this.scoreText = scoreText;
        this.startButton = startButton;
        this.titleText = titleText;
        this.userText = userText;
        // findViewById also matches root itself and returns null when the layout lacks the id;
        // root must already hold the inflated layout.
        this.directionButtons = root.findViewById(R.id.directionButtons);
    }
}
