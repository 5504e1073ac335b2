/*
 * Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader under its R8 name j_2 (emoji2, not
 * on the classpath here): a(callback) starts loading and reports to the callback.
 */
package androidx.emoji2.text;

import loading.LoadCallback;

public interface j_2 {
    void a(LoadCallback callback);
}
