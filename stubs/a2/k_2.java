/*
 * Stand-in for OnUserEarnedRewardListener (play-services-ads, not served here), under its obfuscated
 * name: b is called with the reward.
 */
package a2;

import com.google.android.gms.internal.ads.H7;

public interface k_2 {
    void b(H7 reward);
}
