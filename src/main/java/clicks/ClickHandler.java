package clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.penalty.MainFragment;
import app.penalty.ReviewCompleteListener;

import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Button click. kind 3: the rate button of a MainFragment (the owner); marks the review as
 * attempted and asks the review manager for the review flow, which ReviewCompleteListener starts.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // owner must be a MainFragment whatever kind is.
        MainFragment fragment = (MainFragment) this.owner;
        SharedPreferences preferences = fragment.requireContext().getSharedPreferences("review_prefs", Context.MODE_PRIVATE);
        // Marked before the request, so it stays set even when the flow is never shown.
        preferences.edit().putBoolean("review_attempted", true).apply();
        ReviewManager reviewManager = fragment.loader;
        // Unset lateinit: this throws UninitializedPropertyAccessException and no flow is
        // requested.
        if (reviewManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
            throw null;
        }
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(fragment, preferences));
    }
}
