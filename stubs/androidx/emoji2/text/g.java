/*
 * Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig under its R8 name g (emoji2, not on
 * the classpath here): b is the config's metadata loader.
 */
package androidx.emoji2.text;

public class g {
    public final j_2 b;

    public g(j_2 metadataLoader) {
        this.b = metadataLoader;
    }
}
