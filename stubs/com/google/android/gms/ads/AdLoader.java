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
    public final Context LYAtR;
    public final AdLoader K7hx3 = this;
    public final AdLoader wPARe = this;
    private zzbzb nativeListener;
    private zzbdf adListener;

    AdLoader(Context context) {
        LYAtR = context;
    }

    public void NW6kE(zzbzb listener) throws RemoteException {
        nativeListener = listener;
    }

    public void NjitO(zzbdf listener) throws RemoteException {
        adListener = listener;
    }

    public zzbhn K7hx3(Context context, zzbhn request) {
        return request;
    }

    public void azYNc(zzbhn request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeListener.listener.onNativeAdLoaded(new NativeAd());
            adListener.listener.onAdLoaded();
        });
    }

    public static class Builder {
        public final AdLoader LYAtR;

        public Builder(Context context, String adUnitId) {
            LYAtR = new AdLoader(context);
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return LYAtR;
        }
    }
}
