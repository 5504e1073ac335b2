/*
 * Stand-in for Firebase's LibraryVersion (firebase-common, not served here): a library name and its
 * version.
 */
package versions;

public class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
