// Stand-in for Google Mobile Ads' NativeAd (not served here). Nothing ever creates one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
