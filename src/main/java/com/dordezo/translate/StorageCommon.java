/*
 * Holds an interstitial ad object that is shared app-wide through App.getStorageCommon(); the
 * field stays null until something calls the setter.
 */
package com.dordezo.translate;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class StorageCommon {
    private InterstitialAd mInterstitialTapFile;

    public InterstitialAd getmInterstitialTapFile() {
        return mInterstitialTapFile;
    }

    public void setmInterstitialTapFile(InterstitialAd mInterstitialTapFile) {
        this.mInterstitialTapFile = mInterstitialTapFile;
    }
}
