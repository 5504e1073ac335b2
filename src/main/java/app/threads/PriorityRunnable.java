/*
 * Runnable wrapper whose mode decides what happens around the delegate. Mode 0 sets thread
 * priority 0 first, and mode 1 logs any Exception instead of letting it escape. Mode 2 runs the
 * delegate unchanged and reports its toString, and any other mode sets priority 10 first. The
 * priority stays on the running thread after the task ends.
 */
package app.threads;

import android.os.Process;
import android.util.Log;

public final class PriorityRunnable implements Runnable {
    public final int mode;

    public final Runnable delegate;

    public PriorityRunnable(Runnable delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                Runnable delegate = this.delegate;
                // setThreadPriority acts on the calling thread; 0 is Android's default priority
                // and 10 its background priority.
                Process.setThreadPriority(0);
                delegate.run();
                return;
            }
            case 1: {
                Runnable delegate = this.delegate;
                try {
                    delegate.run();
                } catch (Exception e) {
                    // Only Exception is caught, so Errors still propagate to the thread.
                    Log.e("Executor", "Background execution failure.", e);
                }
                return;
            }
            case 2: {
                Runnable delegate = this.delegate;
                delegate.run();
                return;
            }
            default: {
                Runnable delegate = this.delegate;
                Process.setThreadPriority(10);
                delegate.run();
            }
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 2: {
                // Mode 2 is transparent, so logs and debuggers show the wrapped task.
                return delegate.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
