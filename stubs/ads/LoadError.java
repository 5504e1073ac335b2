/*
 * Stand-in for LoadAdError (play-services-ads, not served here), under the name the app uses.
 */
package ads;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
