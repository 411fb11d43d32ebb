// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
        public VideoOptions videoOptions;
    }
}
