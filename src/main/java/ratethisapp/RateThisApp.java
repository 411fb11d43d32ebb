package ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

import review.ReviewClient;

import reviewfactory.ReviewClientFactory;

public class RateThisApp {
    // thresholds, install date, launch times, opted out, ask-later date
    public static Config ViwwL;
    public static Date K7hx3;
    public static int LYAtR;
    public static boolean wPARe;
    public static Date GYuXt;
    public static ReviewClient vej5n;

    public static void GYuXt(Context context, int themeId, boolean cancelable) {
        SharedPreferences preferences = context.getSharedPreferences("RateThisApp", 0);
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

    public static class Config {
        // launches, days
        public int LYAtR;
        public int K7hx3;

        public Config(int launchTimes, int days) {
            LYAtR = launchTimes;
            K7hx3 = days;
        }
    }
}
