package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.valberia.saopaulopapeldeparede4k.MainActivity;

/**
 * Completion of a task; kind 14 is the end of the review flow launched by MainActivity, after which
 * the review prompt is not offered again.
 */
public final class IndexedCallback implements OnCompleteListener {
    public final int kind;
    public final MainActivity activity;

    public IndexedCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // Runs for success and failure alike, so a failed flow also stops later prompts.
        this.activity.sharedPreferences.edit().putBoolean("HasReviewed", true).apply();
    }
}
