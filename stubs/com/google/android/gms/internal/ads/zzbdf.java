// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class zzbdf {
    public final AdListener listener;

    public zzbdf(AdListener listener) {
        this.listener = listener;
    }
}
