/*
 * Keeps only the newest native ad on HomeActivity, destroying the ad it replaces so that ad's
 * resources are released.
 */
package listeners;

import com.garsarex.englishtochinesetranslator.activity.HomeActivity;
import com.google.android.gms.ads.nativead.NativeAd;

public class HomeNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    private final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
    }
}
