/*
 * Makes the banner view visible once an ad has loaded, so the layout can keep it hidden until
 * there is something to show.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class BannerAdListener extends AdListener {
    private final AdView adView;

    public BannerAdListener(Activity activity, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
