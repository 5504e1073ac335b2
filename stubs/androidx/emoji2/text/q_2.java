/*
 * Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its R8
 * name q_2 (emoji2, not on the classpath here): fetches the requested font through androidx.core's
 * FontsContractCompat on the executor y (set under the lock w) and reports to the callback.
 */
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

import loading.LoadCallback;

public class q_2 implements j_2 {
    public final Object w = new Object();
    public Executor y;

    private final Context context;
    private final FontRequest request;

    public q_2(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void a(LoadCallback callback) {
        Executor executor;
        synchronized (w) {
            executor = y;
        }
        // A null y fails here; emoji2's loader creates its own background executor instead.
        executor.execute(() -> {
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                callback.onLoaded();
            } catch (Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
    }
}
