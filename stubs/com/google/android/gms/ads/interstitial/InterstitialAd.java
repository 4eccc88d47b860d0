// Stand-in for Google Mobile Ads' InterstitialAd (not served here). Nothing ever creates one.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
