package com.valberia.saopaulopapeldeparede4k;

import adsinit.InitializationListener;

/**
 * Activity result callback that stores its source but performs no work.
 */
public final class ActivityResultHandler implements InitializationListener {

    public final int source;

    public ActivityResultHandler(int source) {
        this.source = source;
    }

    public final void handle(f2.a_2 result) {
        // The result is ignored for every source
    }
}
