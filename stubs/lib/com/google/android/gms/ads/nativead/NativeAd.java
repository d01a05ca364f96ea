// Stands in for Google Mobile Ads' NativeAd (play-services-ads is not served): no native ad is
// ever loaded, so no instance is made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract void destroy();
}
