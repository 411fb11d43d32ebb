/*
 * Serializable rating-dialog settings: a star threshold and an in-app review switch.
 */
package ratingdialog;

import java.io.Serializable;

import ratingbase.RatingLevel;

public class RatingDialogOptions implements Serializable {
    public RatingLevel ratingThreshold;
    public boolean useGoogleInAppReview;
}
