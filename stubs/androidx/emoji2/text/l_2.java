/*
 * Stand-in for the callback of androidx.emoji2's BackgroundDefaultLoader under its R8 name l_2
 * (emoji2, not on the classpath here): hands the outcome on and then shuts the loading executor down.
 */
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import loading.LoadCallback;

public class l_2 extends LoadCallback {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public l_2(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded() {
        try {
            callback.onLoaded();
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
