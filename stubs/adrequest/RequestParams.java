/*
 * Stand-in for AdRequest (play-services-ads, not served here), under the name GameFragment uses; it is
 * a2.d, so that it meets RewardedAd's load (ed.a).
 */
package adrequest;

import builders.ConfigBuilder;

public class RequestParams extends a2.d {
    public RequestParams(ConfigBuilder builder) {
        super(builder);
    }
}
