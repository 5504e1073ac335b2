/*
 * Stand-in for androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (emoji2, not on the
 * classpath here): loads the emoji font for the given context in the background.
 */
package emoji;

import android.content.Context;

public class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
