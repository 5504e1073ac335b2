/*
 * Stand-in for com.google.firebase.Timestamp (firebase-firestore, not served here); P3.o_2 is the
 * same class under its R8 name.
 */
package time;

import java.util.Date;

public class Timestamp extends P3.o_2 {
    public Timestamp(Date date) {
        super(date);
    }
}
