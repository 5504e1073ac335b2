/*
 * Stand-in for Firebase Messaging's EnhancedIntentService (firebase-messaging, not served here):
 * a service that handles each intent it is given and then finishes it.
 */
package app.game;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public abstract class IntentHandler {
    /** The intents finished so far, in order. */
    public final List<Intent> finished = new ArrayList<>();

    public abstract void handleIntent(Intent intent);

    public synchronized void finishIntent(Intent intent) {
        finished.add(intent);
    }
}
