/*
 * Stand-in for the Google Mobile Ads banner view (com.google.android.gms:play-services-ads), which
 * no registry here serves: a plain empty banner area; no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
