/*
 * Serves HomeActivity in two roles: run starts the intent held in the activity's intent field, and
 * onComplete launches the review flow through the activity's reviewManager with a successful
 * request's result, doing nothing on failure.
 */
package listeners;

import com.garsarex.englishtochinesetranslator.activity.HomeActivity;

import tasks.OnCompleteListener;
import tasks.PendingTask;

public class HomeCallback implements Runnable, OnCompleteListener {
    private final HomeActivity activity;

    public HomeCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(activity.intent);
    }

    @Override
    public void onComplete(PendingTask task) {
        if (task.successful) {
            activity.reviewManager.launchReviewFlow(activity, task.result);
        }
    }
}
