// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class zzbzb {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public zzbzb(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
