// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

import java.util.function.Consumer;

public class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, Consumer<AppOpenAd> loadCallback) {
        // Always loads; the SDK can report failure.
        answer(loadCallback, new AppOpenAd());
    }
}
