// Stand-in for Google Mobile Ads' NativeAdView (not served here): a frame that keeps the views
// registered for an ad's assets. No ad is ever bound to it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }
}
