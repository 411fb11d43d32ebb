/*
 * Single access point to the awesome_app_rate preferences file; getLaunchTimes reads its
 * launch_times count, which is 0 if never stored.
 */
package ratingbase;

import android.content.Context;
import android.content.SharedPreferences;

public class RatingPreferences {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
    }

    public static int getLaunchTimes(Context context) {
        return getPreferences(context).getInt("launch_times", 0);
    }
}
