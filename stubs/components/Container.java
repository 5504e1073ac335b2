/*
 * Stand-in for two Firebase internals that the code names alike (not served here): the components'
 * ComponentContainer (get by type) and Firestore's MutationBatchResult (the fields: the batch, its
 * stream token, the mutation results, the document versions and the commit version).
 */
package components;

import java.util.HashMap;
import java.util.Map;

public class Container {
    public final Map<Class<?>, Object> components = new HashMap<>();

    public Object batch;
    public Object streamToken;
    public Object results;
    public Object docVersions;
    public Object commitVersion;

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
