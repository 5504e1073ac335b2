package app.penalty;

import android.content.SharedPreferences;
import android.widget.Toast;

import review.ReviewData;

import reviewapi.ReviewClient;

import runtime.NullChecks;

import tasks.AsyncResult;
import tasks.TaskCompleteListener;

/**
 * mode 0 handles the request for review info and starts the review flow; mode 1 handles that flow
 * ending, marks the review done and thanks the user.
 */
public final class ReviewCompleteListener implements TaskCompleteListener {
    public final MainFragment owner;
    public final SharedPreferences preferences;
    public final int mode;
    public ReviewCompleteListener (MainFragment owner, SharedPreferences preferences) {
        this.mode = 0;
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public final void onComplete(AsyncResult task) {
        if (mode != 0) {
            androidx.fragment.app.r_2 fragment = owner;
            NullChecks.checkParameter(fragment, "this$0");
            NullChecks.checkParameter(task, "<anonymous parameter 0>");
            SharedPreferences.Editor editor = preferences.edit();
            // Set whenever the flow ends, even if no review was actually submitted, because task
            // is not inspected.
            editor.putBoolean("review_completed", true);
            editor.apply();
            Toast.makeText(fragment.J(), "Thanks, champ!", Toast.LENGTH_SHORT).show();
        } else {
            NullChecks.checkParameter(owner, "this$0");
            NullChecks.checkParameter(task, "task");
            if (task.succeeded()) {
                ReviewData reviewInfo = (ReviewData) task.result();
                ReviewClient reviewManager = owner.reviewManager;
                if (reviewManager == null) {
                    NullChecks.throwUninitialized("reviewManager");
                    throw null;
                }
                AsyncResult launchTask = reviewManager.launchFlow(owner.I(), reviewInfo);
                NullChecks.checkExpression(launchTask, "reviewManager.launchRevi\u2026reActivity(), reviewInfo)");
                // Chains a mode 1 listener on the launch task so the completion is stored once the
                // flow ends.
                launchTask.addCompleteListener(new ReviewCompleteListener(preferences, owner));
            } else {
                Toast.makeText(owner.J(), "Oops! We missed the goal.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Argument order differs from the other constructor; that is how mode 1 is chosen.
     */
    public ReviewCompleteListener(SharedPreferences preferences, MainFragment owner) {
        this.mode = 1;
        this.preferences = preferences;
        this.owner = owner;
    }
}
