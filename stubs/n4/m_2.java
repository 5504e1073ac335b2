/*
 * Stand-in for Firestore's model.ObjectValue under its R8 name n4.m_2 (firebase-firestore, not
 * served here): a document's data as field path to value. f reads, g writes, b() builds the map
 * value and c(map) gives the field mask of its paths.
 */
package n4;

import G4.k0_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class m_2 {
    private final Map<k_2, k0_2> fields = new HashMap<>();

    public k0_2 f(k_2 path) {
        return fields.get(path);
    }

    public void g(k0_2 value, k_2 path) {
        fields.put(path, value);
    }

    public k0_2 b() {
        return new k0_2(new HashMap<>(fields));
    }

    public static o4.f_2 c(Map mapValue) {
        // Top-level keys only; Firestore's mask also lists nested fields.
        return new o4.f_2(new HashSet(mapValue.keySet()));
    }
}
