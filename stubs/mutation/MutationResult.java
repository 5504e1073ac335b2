/*
 * Stand-in for Firestore's model.mutation.MutationResult (firebase-firestore, not served here): the
 * server's version and transform results for one mutation.
 */
package mutation;

import model.Version;

import java.util.List;

public class MutationResult {
    public final Version version;
    public final List transformResults;

    public MutationResult(Version version, List transformResults) {
        this.version = version;
        this.transformResults = transformResults;
    }
}
