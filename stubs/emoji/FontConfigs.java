/*
 * Stand-in for androidx.emoji2's DefaultEmojiCompatConfig (emoji2, not on the classpath here):
 * create finds a system app's emoji font provider (action androidx.content.action.LOAD_EMOJI_FONT)
 * and makes a font-request config for it, or returns null when there is none. It sits in package
 * emoji, not fonts: a class folder named fonts/ would hide the host's (Robolectric's) font folder.
 */
package emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.g;
import androidx.emoji2.text.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FontConfigs {
    private FontConfigs() {
    }

    public static g create(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (ResolveInfo info : packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            // Unlike emoji2, which stops at the first system provider and returns null when that
            // package is gone, this stub tries the next provider.
            try {
                List<byte[]> certificates = new ArrayList<>();
                for (Signature signature : packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                    certificates.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
                return new g(new q_2(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // The provider's package went away; look at the next one.
            }
        }
        return null;
    }
}
