/*
 * Stand-in for AdRequest (play-services-ads, not served here), under the name the app uses: a request
 * built from its builder; it carries nothing, as no ad is fetched.
 */
package a2;

public class d {
    public d(D4.c_2 builder) {
    }
}
