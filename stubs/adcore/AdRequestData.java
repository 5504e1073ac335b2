/*
 * Stand-in for AdRequest (play-services-ads, not served here), under the name the app uses: a request
 * built from its builder; it carries nothing, as no ad is fetched.
 */
package adcore;

import adrequest.AdRequestBuilder;

public class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}
