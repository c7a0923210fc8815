package app.ui;

import androidx.fragment.app.Fragment;

/**
 * A screen that shows one fragment at a time and can switch to another.
 */
public interface FragmentHost {
    void openFragment(Fragment fragment);
}
