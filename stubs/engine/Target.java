/*
 * Stand-in for Firestore's core.Target (firebase-firestore, not served here): what a listen target
 * watches, here a collection path.
 */
package engine;

public class Target {
    public final String path;

    public Target(String path) {
        this.path = path;
    }
}
