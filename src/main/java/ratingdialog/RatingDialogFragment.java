package ratingdialog;

import android.app.DialogFragment;
import android.os.Bundle;

import compat.FragmentManagerCompat;

/** Shown only when RatingDialogOptions.useGoogleInAppReview is false, which HomeActivity never sets. */
public class RatingDialogFragment extends DialogFragment {
    public void applyArguments(Bundle arguments) {
        setArguments(arguments);
    }

    public void showDialog(FragmentManagerCompat fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }
}
