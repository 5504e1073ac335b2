/*
 * Stand-in for OnInitializationCompleteListener (play-services-ads, not served here), with the method
 * name the app's listener (ActivityResultHandler) has.
 */
package adsinit;

public interface InitializationListener {
    void handle(f2.a_2 status);
}
