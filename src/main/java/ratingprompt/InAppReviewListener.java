/*
 * Because PendingTask completes synchronously, both steps run inside one addCompleteListener call:
 * step 0 launches the flow and chains a step-1 listener onto the launch task.
 */
package ratingprompt;

import ratingbase.RatingPreferences;

import tasks.OnCompleteListener;
import tasks.PendingTask;

/** Step 0 launches the requested review flow; step 1, once it is done, stops the prompt. */
public class InAppReviewListener implements OnCompleteListener {
    private final RatingPrompt prompt;
    private final int step;

    public InAppReviewListener(RatingPrompt prompt, int step) {
        this.prompt = prompt;
        this.step = step;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (step == 1) {
            // Step 1 records dialog_agreed in awesome_app_rate whatever the launch outcome.
            RatingPreferences.getPreferences(prompt.activity).edit().putBoolean("dialog_agreed", true).apply();
        } else if (task.successful) {
            prompt.reviewClient.launchReviewFlow(prompt.activity, task.result)
                    .addCompleteListener(new InAppReviewListener(prompt, 1));
        }
    }
}
