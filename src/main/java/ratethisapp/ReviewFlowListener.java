/*
 * Handles a review-flow request: on success it launches the flow through RateThisApp.reviewClient
 * and sets rta_opt_out, and on failure it shows RateThisApp's own dialog with the saved theme and
 * cancelable flag.
 */
package ratethisapp;

import android.app.Activity;

import tasks.OnCompleteListener;
import tasks.PendingTask;

public class ReviewFlowListener implements OnCompleteListener {
    private final Activity activity;
    private final int themeId;
    private final boolean cancelable;

    public ReviewFlowListener(Activity activity, int themeId, boolean cancelable) {
        this.activity = activity;
        this.themeId = themeId;
        this.cancelable = cancelable;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (task.successful) {
            // RateThisApp.reviewClient must already be set, or a successful request fails with a
            // NullPointerException.
            RateThisApp.reviewClient.launchReviewFlow(activity, task.result);
            activity.getSharedPreferences("RateThisApp", Activity.MODE_PRIVATE).edit().putBoolean("rta_opt_out", true).apply();
        } else {
            RateThisApp.showRateDialog(activity, themeId, cancelable);
        }
    }
}
