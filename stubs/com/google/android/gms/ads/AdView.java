// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): it fetches no ad, and once
// loaded shows a plain placeholder banner where the ad goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The SDK's AdView is a ViewGroup that needs an ad size and unit id before loading; this stub is a
 * TextView.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and paints a placeholder at once, where the SDK fetches an ad
     * asynchronously.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}
