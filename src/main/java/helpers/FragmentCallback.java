package helpers;

import ref.HostRef;

/**
 * The saved-wallpapers fragment as its adapter's listener; ActionClickListener does the work.
 */
public final class FragmentCallback extends HostRef {
    public final Object fragment;

    public FragmentCallback(Object fragment) {
        super(fragment);
        this.fragment = fragment;
    }
}
