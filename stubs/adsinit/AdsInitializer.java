/*
 * Stand-in for MobileAds (play-services-ads, not served here) under the second name the app uses:
 * AdsInitializer.getInstance() is MobileAdsCore's.
 */
package adsinit;

public class AdsInitializer extends MobileAdsCore {
}
