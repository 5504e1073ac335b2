/*
 * Firebase messaging service with no overrides; library default handling applies.
 */
package com.valberia.saopaulopapeldeparede4k;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
}
