// Stand-in for the com.ads.control ad-network wrapper library, which no registry serves here.
// There is no ad network behind it: every load fails with a LoadAdError, banners stay empty, and
// showing an interstitial that never loaded goes straight on to onAdClosed.
package com.ads.control;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Admod {
    private static Admod instance;
    private boolean openActivityAfterShowInterAds = true;

    public static Admod getInstance() {
        if (instance == null) {
            instance = new Admod();
        }
        return instance;
    }

    private static LoadAdError noNetwork() {
        return new LoadAdError(3, "No ad network in this build", "com.ads.control");
    }

    public void loadSplashInterstitalAds(Context context, String id, long timeOut, long timeDelay, AdCallback callback) {
        callback.onAdFailedToLoad(noNetwork());
    }

    public void getInterstitalAds(Context context, String id, AdCallback callback) {
        callback.onAdFailedToLoad(noNetwork());
    }

    public void loadNativeAd(Context context, String id, AdCallback callback) {
        callback.onAdFailedToLoad(noNetwork());
    }

    public boolean interstialSplashLoead() {
        return false;
    }

    public InterstitialAd getmInterstitialSplash() {
        return null;
    }

    public void showInterstitialAdByTimes(Context context, InterstitialAd interstitialAd, AdCallback callback, long timeDelay) {
        callback.onAdClosed();
    }

    public void forceShowInterstitial(Context context, InterstitialAd interstitialAd, AdCallback callback) {
        callback.onAdClosed();
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        this.openActivityAfterShowInterAds = openActivityAfterShowInterAds;
    }

    public void loadBanner(Activity activity, String id) {
    }

    public void loadBannerFragment(Activity activity, String id, View rootView) {
    }

    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }
}
