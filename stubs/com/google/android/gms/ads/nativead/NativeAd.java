// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
