/*
 * Stand-in for Firestore's util.AsyncQueue under its R8 name r4.f_2 (firebase-firestore, not served
 * here): z is enqueueAndForget, which runs the tasks one after another on the queue's own thread.
 */
package r4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "FirestoreWorker");
        thread.setDaemon(true);
        return thread;
    });

    public void z(Runnable task) {
        executor.execute(task);
    }
}
