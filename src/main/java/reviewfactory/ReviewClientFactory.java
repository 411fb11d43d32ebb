/*
 * Builds a review client backed only by the store page. Requesting always succeeds with the
 * package name as its result, and launching opens the app's listing and reports success at once.
 * openStorePage tries a market: link first and falls back to the Play Store web page when no app
 * handles that scheme.
 */
package reviewfactory;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import review.ReviewClient;

import tasks.PendingTask;

public class ReviewClientFactory {
    public static ReviewClient create(Context context) {
        return new ReviewClient() {
            @Override
            public PendingTask requestReviewFlow() {
                return new PendingTask(true, context.getPackageName());
            }

            @Override
            public PendingTask launchReviewFlow(Activity activity, Object reviewInfo) {
                openStorePage(activity);
                return new PendingTask(true, null);
            }
        };
    }

    public static void openStorePage(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
