/*
 * Thin wrapper over the framework FragmentManager; findByTag delegates directly and gives null
 * when no fragment carries the tag.
 */
package compat;

import android.app.Fragment;
import android.app.FragmentManager;

public class FragmentManagerCompat {
    public final FragmentManager manager;

    public FragmentManagerCompat(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
