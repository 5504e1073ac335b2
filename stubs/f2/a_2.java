/*
 * Stand-in for InitializationStatus (play-services-ads, not served here): the status handed to the
 * initialisation listener; the app reads nothing from it.
 */
package f2;

public class a_2 {
}
