// Stand-in for the com.ads.control ad-network wrapper library, which no registry serves here.
// The app overrides the calls it cares about; no ad is ever delivered.
package com.ads.control.funtion;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdCallback {
    public void onAdFailedToLoad(LoadAdError i) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }
}
