/*
 * Completion listener whose onComplete does nothing; onMoveToForeground passes it.
 */
package com.valberia.saopaulopapeldeparede4k;

public final class MyApplication$AppOpenAdManager$showAdIfAvailable$1
        implements MyApplication.OnShowAdCompleteListener {
    @Override
    public final void onComplete() {
    }
}
