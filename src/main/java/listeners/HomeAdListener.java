/*
 * Logs each native ad load failure with its error code under the HomeAdListener tag; other ad
 * events keep AdListener's default behavior.
 */
package listeners;

import android.util.Log;

import com.garsarex.englishtochinesetranslator.activity.HomeActivity;
import com.google.android.gms.ads.AdListener;

public class HomeAdListener extends AdListener {
    public HomeAdListener(HomeActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.w("HomeAdListener", "Native ad failed to load: " + errorCode);
    }
}
