// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcgs {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
