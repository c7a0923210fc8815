/*
 * Supplies the two pages of a ViewPager, a SavedRingtonesFragment at index 0 and a
 * SavedWallpapersFragment at index 1, and keeps their state when pages are torn down.
 * instantiateItem and destroyItem only queue adds and removes on one shared transaction, which
 * finishUpdate commits at the end of each update pass. So startUpdate, the item calls and
 * finishUpdate must run in that order. A destroyed page's saved state is kept by index in
 * savedStates and handed back when that index is created again. saveState and restoreState carry
 * both lists through a Bundle when the pager's own state is saved.
 */
package app.wallpaper;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.SavedRingtonesFragment;
import app.ui.SavedWallpapersFragment;

import java.util.ArrayList;

public final class MainPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;

    /**
     * Begun lazily by the first add or remove of an update pass and cleared by finishUpdate, so
     * one commit covers every change in the pass.
     */
    public FragmentTransaction currentTransaction;

    /**
     * Index-aligned with page positions. A null entry means the page has no saved state and starts
     * fresh.
     */
    public final ArrayList savedStates;

    /**
     * Live fragment per position, or null once destroyed. instantiateItem returns a non-null entry
     * as it is instead of creating a new one.
     */
    public final ArrayList fragments;

    /**
     * The page whose menu and user-visible hint are currently on. It is cleared when that page is
     * destroyed.
     */
    public Fragment currentPrimaryItem;

    /**
     * Set only while the commit runs, so a finishUpdate reached during that commit skips
     * committing and just drops the transaction.
     */
    public boolean updating;

    public MainPagerAdapter(FragmentManager fm) {
        this.currentTransaction = null;
        this.savedStates = new ArrayList();
        this.fragments = new ArrayList();
        this.currentPrimaryItem = null;
        this.fragmentManager = fm;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (currentTransaction == null) {
            currentTransaction = this.fragmentManager.beginTransaction();
        }
        // Pads with nulls so set() can reach the index. For example, position 1 on an empty list
        // adds two entries.
        while (this.savedStates.size() <= position) {
            ArrayList arrayList = this.savedStates;
            arrayList.add(null);
        }
        ArrayList states = this.savedStates;
        FragmentManager manager = this.fragmentManager;
        // When the fragment is not added, no state is kept and the page is later recreated from
        // scratch. The manager throws if an added fragment is not its own.
        if (!fragment.isAdded()) {
            states.set(position, null);
        } else {
            states.set(position, manager.saveFragmentInstanceState(fragment));
        }
        // fragments is not padded here, so the position must already be in it, as it is after
        // instantiateItem for that index.
        this.fragments.set(position, null);
        FragmentTransaction transaction = this.currentTransaction;
        transaction.remove(fragment);
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.updating) {
                try {
                    this.updating = true;
                    // commit the pending transaction right away, allowing state loss
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.updating = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Music";
        }
        return "Wallpaper";
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int i) {
        Fragment fragment;
        // A cached fragment is returned without touching the transaction, so showing a live page
        // again queues nothing.
        if (this.fragments.size() > i) {
            fragment = (Fragment) this.fragments.get(i);
            if (fragment != null) {
                return fragment;
            }
        }
        if (currentTransaction == null) {
            currentTransaction = this.fragmentManager.beginTransaction();
        }
        // An index other than 0 or 1 falls back to a bare Fragment.
        fragment = new Fragment();
        if (i != 0) {
            if (i == 1) {
                fragment = new SavedWallpapersFragment();
            }
        } else {
            fragment = new SavedRingtonesFragment();
        }
        // Saved state is set before the fragment is added.
        if (this.savedStates.size() > i) {
            Fragment.SavedState savedState = (Fragment.SavedState) this.savedStates.get(i);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }
        // For example, i = 1 on an empty list pads to two nulls before the fragment is stored at
        // index 1.
        while (this.fragments.size() <= i) {
            ArrayList arrayList = this.fragments;
            arrayList.add(null);
        }
        fragment.setMenuVisibility(false);
        // New pages start with a false hint. setPrimaryItem switches the visible page to true.
        fragment.setUserVisibleHint(false);
        ArrayList fragmentList = this.fragments;
        fragmentList.set(i, fragment);
        FragmentTransaction transaction = this.currentTransaction;
        transaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            // Entries are cast back to Fragment.SavedState in saved order, so index i gets back
            // the state saved for page i.
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            this.savedStates.clear();
            this.fragments.clear();
            if (parcelableArray != null) {
                for (int i = 0; i < parcelableArray.length; i = i + 1) {
                    ArrayList arrayList = this.savedStates;
                    arrayList.add((Fragment.SavedState) parcelableArray[i]);
                }
            }
            for (String next : bundle.keySet()) {
                if (next.startsWith("f")) {
                    // Keys are "f" plus the page index as saveState writes them, so "f1" gives 1.
                    // Any other key that starts with f and is not followed by digits makes
                    // parseInt throw.
                    int parseInt = Integer.parseInt(next.substring(1));
                    // The manager throws when the key names a fragment it no longer has.
                    Fragment fragment = this.fragmentManager.getFragment(bundle, next);
                    if (fragment != null) {
                        while (this.fragments.size() <= parseInt) {
                            ArrayList fragmentList = this.fragments;
                            fragmentList.add(null);
                        }
                        // Restored pages start with their menus hidden until setPrimaryItem picks
                        // the visible one.
                        fragment.setMenuVisibility(false);
                        this.fragments.set(parseInt, fragment);
                    } else {
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(next));
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable saveState() {
        Bundle bundle;
        // Returns null when there are no states and no fragment is added.
        if (this.savedStates.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] savedStateArr = new Fragment.SavedState[this.savedStates.size()];
            this.savedStates.toArray(savedStateArr);
            bundle.putParcelableArray("states", savedStateArr);
        } else {
            bundle = null;
        }
        // For example, with no saved states and only page 1 added, the result holds just the key
        // f1.
        for (int i = 0; i < this.fragments.size(); i = i + 1) {
            Fragment fragment = (Fragment) this.fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                String key = "f" + i;
                // The manager throws if the fragment is not attached to it.
                this.fragmentManager.putFragment(bundle, key, fragment);
            }
        }
        return bundle;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment previous = this.currentPrimaryItem;
        if (fragment != previous) {
            if (previous != null) {
                previous.setMenuVisibility(false);
                previous.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // Fragments are added into the container by its id, so a pager without one cannot host
        // pages.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
