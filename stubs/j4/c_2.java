/*
 * Stand-in for the Firestore value j4.c_2 (R8 name; firebase-firestore, not served here) that
 * TaskCallback.b() fails the first-user task with, as its comments say; b is that value.
 */
package j4;

public class c_2 extends Exception {
    public static final c_2 b = new c_2("The first user is unauthenticated");

    public c_2(String message) {
        super(message);
    }
}
