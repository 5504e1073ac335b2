/*
 * Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback (emoji2, not on the
 * classpath here): told whether the emoji font loaded.
 */
package loading;

public abstract class LoadCallback {
    public abstract void onLoaded();

    public abstract void onFailed(Throwable throwable);
}
