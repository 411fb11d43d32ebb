/*
 * Gives subclasses the framework fragment manager, wrapped anew on each call.
 */
package compat;

import android.app.Activity;

public class BaseActivity extends Activity {
    public FragmentManagerCompat fragmentManager() {
        return new FragmentManagerCompat(getFragmentManager());
    }
}
