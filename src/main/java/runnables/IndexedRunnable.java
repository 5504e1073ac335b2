package runnables;

import com.valberia.saopaulopapeldeparede4k.MainActivity;

/**
 * Runnable for a delayed step; kind 16 ends MainActivity's double-back window, so the next back press
 * only warns again.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public IndexedRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only clears the flag; how long the window lasts is set where this is posted.
        this.activity.exitPending = false;
    }
}
