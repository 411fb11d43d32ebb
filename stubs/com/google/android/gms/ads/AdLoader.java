// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzbdf;
import com.google.android.gms.internal.ads.zzbhn;
import com.google.android.gms.internal.ads.zzbzb;

public class AdLoader {
    public final Context context;
    public final AdLoader parcels = this;
    public final AdLoader service = this;
    private zzbzb nativeListener;
    private zzbdf adListener;

    AdLoader(Context context) {
        this.context = context;
    }

    public void addNativeAdListener(zzbzb listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setAdListener(zzbdf listener) throws RemoteException {
        adListener = listener;
    }

    public zzbhn create(Context context, zzbhn request) {
        return request;
    }

    public void loadAd(zzbhn request) throws RemoteException {
        // Always succeeds with a blank ad, unlike the real SDK, which fetches ads and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeListener.listener.onNativeAdLoaded(new NativeAd());
            adListener.listener.onAdLoaded();
        });
    }

    public static class Builder {
        public final AdLoader service;

        public Builder(Context context, String adUnitId) {
            // The ad unit id is ignored here, unlike the real builder.
            service = new AdLoader(context);
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return service;
        }
    }
}
