/*
 * Stand-in for LoadAdError (play-services-ads, not served here), under the name the app uses.
 */
package adcore;

public class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
