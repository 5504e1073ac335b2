/*
 * Stand-in for an R8-merged class under the name com.bumptech.glide.c_2 (not part of Glide; not
 * served here): n is Firestore's util.Logger (level 1 debug, 2 warn, higher error) and r wraps a
 * value in a completed Task.
 */
package com.bumptech.glide;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 {
    private c_2() {
    }

    public static void n(int level, String tag, String message) {
        Log.println(level <= 1 ? Log.DEBUG : level == 2 ? Log.WARN : Log.ERROR, "Firestore", tag + ": " + message);
    }

    public static Task r(Object value) {
        return Tasks.forResult(value);
    }
}
