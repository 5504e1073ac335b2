/*
 * Stand-in for com.google.firebase.Timestamp under its R8 name P3.o_2 (firebase-firestore, not
 * served here): seconds and nanoseconds since the epoch.
 */
package P3;

import java.util.Date;

public class o_2 {
    public final long seconds;
    public final int nanoseconds;

    public o_2(Date date) {
        // Dates outside the Timestamp range are not rejected here, unlike Firebase's Timestamp,
        // which throws.
        long millis = date.getTime();
        this.seconds = Math.floorDiv(millis, 1000L);
        this.nanoseconds = (int) Math.floorMod(millis, 1000L) * 1000000;
    }
}
