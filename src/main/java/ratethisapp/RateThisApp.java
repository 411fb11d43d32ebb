/*
 * Static state for the rate-this-app prompt and its fallback dialog. The dialog's buttons save the
 * answer in the RateThisApp preferences file with apply: Rate now and No, thanks both set
 * rta_opt_out, while Later stores the current time as rta_ask_later_date and resets
 * rta_launch_times to 0 so the launch count restarts.
 */
package ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

import review.ReviewClient;

import reviewfactory.ReviewClientFactory;

public class RateThisApp {
    public static Config config;
    public static Date installDate;
    public static int launchTimes;
    public static boolean optOut;
    public static Date askLaterDate;
    public static ReviewClient reviewClient;

    public static void showRateDialog(Context context, int themeId, boolean cancelable) {
        SharedPreferences preferences = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        // themeId styles the dialog; when cancelable is true, a back press can dismiss it without
        // saving any answer.
        new AlertDialog.Builder(context, themeId)
                .setMessage("Enjoying this app? Please rate it.")
                .setCancelable(cancelable)
                .setPositiveButton("Rate now", (dialog, which) -> {
                    preferences.edit().putBoolean("rta_opt_out", true).apply();
                    ReviewClientFactory.openStorePage(context);
                })
                .setNeutralButton("Later", (dialog, which) -> preferences.edit()
                        .putLong("rta_ask_later_date", new Date().getTime()).putInt("rta_launch_times", 0).apply())
                .setNegativeButton("No, thanks", (dialog, which) -> preferences.edit().putBoolean("rta_opt_out", true).apply())
                .show();
    }

    /**
     * Prompt thresholds: a number of launches and a number of days.
     */
    public static class Config {
        public int launchTimes;
        public int days;

        public Config(int launchTimes, int days) {
            this.launchTimes = launchTimes;
            this.days = days;
        }
    }
}
