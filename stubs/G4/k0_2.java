/*
 * Stand-in for com.google.firestore.v1.Value under its R8 name G4.k0_2 (firebase-firestore's
 * protos, not served here): one field value; O() reads a map value (field path to value).
 */
package G4;

import java.util.Map;

public class k0_2 {
    public final Object value;

    public k0_2(Object value) {
        this.value = value;
    }

    public Map O() {
        return (Map) value;
    }
}
