/*
 * Stand-in for MobileAds (com.google.android.gms:play-services-ads, not served here), under the name
 * the app uses: initialisation does no network work and hands the listener a status at once.
 */
package adsinit;

import android.content.Context;

public class MobileAdsCore {
    private static final MobileAdsCore INSTANCE = new MobileAdsCore();

    public static MobileAdsCore getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, InitializationListener listener) {
        if (listener != null) {
            listener.handle(new f2.a_2());
        }
    }
}
