/*
 * Stand-in for Firebase's ImmutableSortedMap (firebase-database-collection, not served here): a map
 * ordered by key; lookup reads one key.
 */
package sorted;

import java.util.TreeMap;

public class SortedMap<K, V> extends TreeMap<K, V> {
    public V lookup(Object key) {
        return get(key);
    }
}
