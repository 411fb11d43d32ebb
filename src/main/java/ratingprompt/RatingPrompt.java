/*
 * Shared by the review listeners; options start with a null threshold and in-app review off, and
 * the caller must set reviewClient.
 */
package ratingprompt;

import compat.BaseActivity;

import ratingdialog.RatingDialogOptions;

import review.ReviewClient;

public class RatingPrompt {
    public BaseActivity activity;
    public RatingDialogOptions dialogOptions = new RatingDialogOptions();
    public ReviewClient reviewClient;

    public RatingPrompt(BaseActivity activity) {
        this.activity = activity;
    }
}
