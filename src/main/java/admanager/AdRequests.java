/*
 * Builds every ad request for the app, adding the AdMob "npa" extra to ask for non-personalized
 * ads unless ConsentListener last reported personalized consent.
 */
package admanager;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequests {
    public static AdRequest build(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        // personalized starts false, so requests built before any consent update arrives are
        // non-personalized.
        if (!ConsentListener.personalized) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }
}
