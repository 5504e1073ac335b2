/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not served
 * here): a Service with the base behaviour; it binds to nothing and receives no messages.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // Null here; the real service returns its own binder.
        return null;
    }
}
