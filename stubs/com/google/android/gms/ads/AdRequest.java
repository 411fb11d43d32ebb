// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbhn;

public class AdRequest {
    public zzbhn toParcel() {
        return new zzbhn();
    }

    public static class Builder {
        /**
         * Ignores the extras; the SDK keeps them.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
