/*
 * Keeps one app-wide interstitial ad and the activity last passed to loadAd, which both reloading
 * and showing reuse. Loading fills the ad field asynchronously, so a showAd call before the load
 * finishes, or before any loadAd, just runs its callback.
 */
package admanager;

import android.app.Activity;

import com.garsarex.englishtochinesetranslator.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialManager {
    private static final InterstitialManager INSTANCE = new InterstitialManager();
    private Activity activity;
    private InterstitialAd interstitialAd;

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity) {
        this.activity = activity;
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial), AdRequests.build(activity),
                ad -> interstitialAd = ad);
    }

    /** Calls back once a loaded ad is dismissed, then loads the next; with none loaded, at once. */
    public void showAd(Runnable callback) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            callback.run();
            return;
        }
        // Clearing the field before showing keeps the same ad from being shown twice.
        interstitialAd = null;
        ad.setFullScreenContentCallback(() -> {
            callback.run();
            loadAd(activity);
        });
        ad.show(activity);
    }
}
