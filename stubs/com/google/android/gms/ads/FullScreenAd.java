// Stand-in for the Google Mobile Ads SDK: its full-screen ads load at once; showing logs and dismisses.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

public abstract class FullScreenAd {
    private Runnable onDismissed;

    protected static <T> void answer(Consumer<T> loadCallback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.accept(ad));
    }

    public void setFullScreenContentCallback(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    public void show(Activity activity) {
        Log.i("Ads", getClass().getSimpleName() + " over " + activity.getLocalClassName());
        onDismissed.run();
    }
}
