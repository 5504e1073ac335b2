/*
 * Handles both stages of an in-app review. In mode 0 it receives the result of a review-info
 * request and, on success, launches the review flow through the owner's ReviewManager, attaching a
 * mode 1 listener to that flow. Mode 1 stores review_completed as true in the preferences and
 * shows a thank-you toast.
 */
package app.penalty;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.review.ReviewManager;

import runtime.NullChecks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final MainFragment owner;
    public final SharedPreferences preferences;
    /**
     * Chosen by constructor argument order: (owner, preferences) gives 0 and (preferences, owner)
     * gives 1.
     */
    public final int mode;
    public ReviewCompleteListener (MainFragment owner, SharedPreferences preferences) {
        this.mode = 0;
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public final void onComplete(Task task) {
        if (mode != 0) {
            androidx.fragment.app.Fragment fragment = owner;
            NullChecks.checkParameter(fragment, "this$0");
            NullChecks.checkParameter(task, "<anonymous parameter 0>");
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("review_completed", true);
            editor.apply();
            Toast.makeText(fragment.requireContext(), "Thanks, champ!", Toast.LENGTH_SHORT).show();
        } else {
            NullChecks.checkParameter(owner, "this$0");
            NullChecks.checkParameter(task, "task");
            // A failed request only shows a toast; the review_completed flag is not written.
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                ReviewManager reviewManager = owner.loader;
                if (reviewManager == null) {
                    NullChecks.throwUninitialized("reviewManager");
                    throw null;
                }
                Task launchTask = reviewManager.launchReviewFlow(owner.requireActivity(), reviewInfo);
                NullChecks.checkExpression(launchTask, "reviewManager.launchRevi\u2026reActivity(), reviewInfo)");
                // Built with the same preferences and owner, passed in swapped order to select
                // mode 1.
                launchTask.addOnCompleteListener(new ReviewCompleteListener(preferences, owner));
            } else {
                Toast.makeText(owner.requireContext(), "Oops! We missed the goal.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public ReviewCompleteListener(SharedPreferences preferences, MainFragment owner) {
        this.mode = 1;
        this.preferences = preferences;
        this.owner = owner;
    }
}
