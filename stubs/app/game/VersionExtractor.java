/*
 * Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (firebase-common, not served
 * here): reads a library's version from the app's Context.
 */
package app.game;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
