/*
 * Requests runtime permissions only on API 23 and newer; on older releases the call does nothing,
 * since those grant permissions at install.
 */
package activitycompat;

import android.app.Activity;
import android.os.Build;

public class ActivityHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
