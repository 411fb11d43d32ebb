/*
 * Short toasts, plus Linear and Relative layout params scaled to the current screen width.
 */
package ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class UiUtils {
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static RelativeLayout.LayoutParams scaledRelativeParams(Context context, int width, int height) {
        return new RelativeLayout.LayoutParams(scale(context, width), scale(context, height));
    }

    public static LinearLayout.LayoutParams scaledParams(Context context, int width, int height) {
        return new LinearLayout.LayoutParams(scale(context, width), scale(context, height));
    }

    /** Sizes are designed for a 1080 px wide screen. */
    private static int scale(Context context, int size) {
        // Multiplying before dividing keeps integer precision: a size of 540 on a 720 px wide
        // screen gives 540 * 720 / 1080 = 360. A very large size times the width could overflow
        // int.
        return size * context.getResources().getDisplayMetrics().widthPixels / 1080;
    }
}
