/*
 * Stand-in for AdRequest.Builder (play-services-ads, not served here), under the name the app uses.
 * The int selects the constructor of a merged class (19: an ad request builder).
 */
package requests;

public class RequestConfig {
    public RequestConfig(int kind) {
    }
}
