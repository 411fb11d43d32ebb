/*
 * Reads the ads_disabled boolean resource, so ads can be switched off per build without code
 * changes.
 */
package adsconfig;

import android.content.Context;

import com.garsarex.englishtochinesetranslator.R;

public class AdsConfig {
    public static boolean isAdsDisabled(Context context) {
        return context.getResources().getBoolean(R.bool.ads_disabled);
    }
}
