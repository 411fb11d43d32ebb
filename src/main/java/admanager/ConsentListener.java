/*
 * Stores the latest consent answer in a static flag that AdRequests reads each time it builds a
 * request.
 */
package admanager;

import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

public class ConsentListener implements ConsentInfoUpdateListener {
    public static boolean personalized;

    public ConsentListener(Context context) {
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus status) {
        // Every status other than PERSONALIZED, UNKNOWN included, switches personalized ads off.
        personalized = status == ConsentStatus.PERSONALIZED;
    }
}
