/*
 * Two-step review API: requestReviewFlow yields a task whose result is then passed to
 * launchReviewFlow.
 */
package review;

import android.app.Activity;

import tasks.PendingTask;

public interface ReviewClient {
    PendingTask requestReviewFlow();

    PendingTask launchReviewFlow(Activity activity, Object reviewInfo);
}
