/*
 * Stand-in for AdRequest.Builder (play-services-ads, not served here), under the name GameFragment
 * uses; it is D4.c_2, so that its request meets RewardedAd's load (ed.a).
 */
package builders;

public class ConfigBuilder extends D4.c_2 {
    public ConfigBuilder(int kind) {
        super(kind);
    }
}
