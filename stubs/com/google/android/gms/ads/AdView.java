/*
 * Stand-in for the Google Mobile Ads banner view (com.google.android.gms:play-services-ads), which
 * no registry here serves: a plain empty banner area (adcore.AdViewBase); no network.
 */
package com.google.android.gms.ads;

import adcore.AdViewBase;
import android.content.Context;
import android.util.AttributeSet;

public class AdView extends AdViewBase {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
