// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

import java.util.function.Consumer;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, Consumer<InterstitialAd> loadCallback) {
        // Never fails, unlike the SDK's load.
        answer(loadCallback, new InterstitialAd());
    }
}
