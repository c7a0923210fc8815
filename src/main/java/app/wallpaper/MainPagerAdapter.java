package app.wallpaper;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m0_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.s0_2;

import com.google.android.gms.internal.ads.gi0;

import app.ui.SavedRingtonesFragment;
import app.ui.SavedWallpapersFragment;
import pager.BasePagerAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Adapter for a two-page pager that keeps each page as a fragment. savedStates and fragments are
 * both indexed by page position and padded with nulls.
 */
public final class MainPagerAdapter extends BasePagerAdapter {

    public final m0_2 fragmentManager;

    public androidx.fragment.app.a_2 currentTransaction;

    public final ArrayList savedStates;

    public final ArrayList fragments;

    public androidx.fragment.app.r_2 currentPrimaryItem;

    public boolean updating;

    public MainPagerAdapter(n0_2 fm) {
        this.currentTransaction = null;
        this.savedStates = new ArrayList();
        this.fragments = new ArrayList();
        this.currentPrimaryItem = null;
        this.fragmentManager = fm;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        androidx.fragment.app.r_2 fragment = (androidx.fragment.app.r_2) object;
        // One transaction is created lazily and shared by instantiate and destroy calls until
        // finishUpdate commits it.
        if (currentTransaction == null) {
            m0_2 fm = this.fragmentManager;
            fm.getClass();
            androidx.fragment.app.a_2 obj = new androidx.fragment.app.a_2(fm);
            currentTransaction = obj;
        }
        // Padding keeps set(position) from throwing when this page has never stored state.
        while (this.savedStates.size() <= position) {
            ArrayList arrayList = this.savedStates;
            arrayList.add(null);
        }
        ArrayList states = this.savedStates;
        m0_2 manager = this.fragmentManager;
        // When t() is false, no state is kept and the page is later recreated from scratch.
        if (!fragment.t()) {
            states.set(position, null);
        } else {
            manager.getClass();
            String who = fragment.h;
            // The state entry must exist under the fragment's h key and hold this same fragment.
            // If Y returns instead of throwing, throw null raises a NullPointerException.
            s0_2 stateManager = (s0_2) manager.c.b.get(who);
            if (stateManager == null || !stateManager.c.equals(fragment)) {
                manager.Y(new IllegalStateException("Fragment " + fragment + " is not currently in the FragmentManager"));
                throw null;
            } else {
                Bundle bundle = null;
                // State is captured only when c.b is above -1. Otherwise a null entry is stored.
                if (stateManager.c.b > -1) {
                    bundle = stateManager.o();
                }
                states.set(position, bundle != null
                        ? new androidx.fragment.app.q_2(bundle)
                        : null);
            }
        }
        // This assumes instantiateItem already padded fragments up to this position.
        this.fragments.set(position, null);
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        transaction.i(fragment);
        // Clearing the primary reference keeps setPrimaryItem from toggling a removed fragment
        // later.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    /**
     * The updating flag stops a nested call from committing the same transaction twice.
     */
    @Override
    public final void finishUpdate() {
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.updating) {
                try {
                    this.updating = true;
                    // commit the pending transaction right away, allowing state loss
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    m0_2 manager = transaction.p;
                    // The commit runs only when p is set and C is false. Otherwise the pending
                    // operations are dropped, because currentTransaction is cleared below
                    // regardless.
                    if (manager.p != null && !manager.C) {
                        manager.w(true);
                        transaction.a(manager.E, manager.F);
                        manager.b = true;
                        try {
                            manager.O(manager.E, manager.F);
                        } finally {
                            manager.d();
                        }
                        manager.Z();
                        manager.t();
                        // Drops null values from the c.b map after execution.
                        manager.c.b.values().removeAll(Collections.singleton(null));
                    }
                } finally {
                    this.updating = false;
                }
            }
            // Always cleared, so the next instantiate or destroy call starts a fresh transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        // Must stay in step with instantiateItem and getPageTitle, which handle only positions 0
        // and 1.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Every position other than 0 gets the "Wallpaper" title.
        if (position == 0) {
            return "Music";
        }
        return "Wallpaper";
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int i) {
        androidx.fragment.app.r_2 fragment;
        // A fragment that is still cached is returned without touching the transaction.
        if (this.fragments.size() > i) {
            fragment = (androidx.fragment.app.r_2) this.fragments.get(i);
            if (fragment != null) {
                return fragment;
            }
        }
        if (currentTransaction == null) {
            m0_2 fm = this.fragmentManager;
            fm.getClass();
            androidx.fragment.app.a_2 obj = new androidx.fragment.app.a_2(fm);
            currentTransaction = obj;
        }
        // An index other than 0 or 1 falls back to a bare r_2.
        fragment = new androidx.fragment.app.r_2();
        if (i != 0) {
            if (i == 1) {
                fragment = new SavedWallpapersFragment();
            }
        } else {
            fragment = new SavedRingtonesFragment();
        }
        // Saved state goes into c before the fragment is added. A fragment whose u is already set
        // is rejected.
        if (this.savedStates.size() > i) {
            androidx.fragment.app.q_2 savedState = (androidx.fragment.app.q_2) this.savedStates.get(i);
            if (savedState != null) {
                if (fragment.u != null) {
                    throw new IllegalStateException("Fragment already added");
                }
                Bundle bundle;
                if (savedState.b != null) {
                    bundle = savedState.b;
                } else {
                    bundle = null;
                }
                fragment.c = bundle;
            }
        }
        while (this.fragments.size() <= i) {
            ArrayList arrayList = this.fragments;
            arrayList.add(null);
        }
        if (fragment.E) {
            fragment.E = false;
        }
        // New pages start with Q(false). setPrimaryItem switches the visible page to true.
        fragment.Q(false);
        ArrayList fragmentList = this.fragments;
        fragmentList.set(i, fragment);
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        // The fragment is added to the container's id, which startUpdate requires to be set.
        transaction.e(container.getId(), fragment, null, 1);
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((androidx.fragment.app.r_2) obj).H == view;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        // A null state leaves both lists as they are.
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            // Both lists are rebuilt: states from the "states" array, fragments from keys made of
            // "f" plus the page index.
            this.savedStates.clear();
            this.fragments.clear();
            if (parcelableArray != null) {
                for (int i = 0; i < parcelableArray.length; i = i + 1) {
                    ArrayList arrayList = this.savedStates;
                    arrayList.add((androidx.fragment.app.q_2) parcelableArray[i]);
                }
            }
            for (String next : bundle.keySet()) {
                if (next.startsWith("f")) {
                    // Any other bundle key that starts with "f" but has no number after it throws
                    // NumberFormatException here.
                    int parseInt = Integer.parseInt(next.substring(1));
                    m0_2 fm = this.fragmentManager;
                    fm.getClass();
                    String string = bundle.getString(next);
                    androidx.fragment.app.r_2 fragment;
                    if (string != null) {
                        fragment = fm.c.b(string);
                        if (fragment == null) {
                            fm.Y(new IllegalStateException(gi0.n("Fragment no longer exists for key ", next, ": unique id ", string)));
                            throw null;
                        }
                    } else {
                        fragment = null;
                    }
                    if (fragment != null) {
                        while (this.fragments.size() <= parseInt) {
                            ArrayList fragmentList = this.fragments;
                            fragmentList.add(null);
                        }
                        if (fragment.E) {
                            fragment.E = false;
                        }
                        this.fragments.set(parseInt, fragment);
                    } else {
                        // A null id for the key is logged and that page is skipped.
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(next));
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable saveState() {
        Bundle bundle;
        // Returns null when there are no states and no fragment passes t().
        if (this.savedStates.size() > 0) {
            bundle = new Bundle();
            androidx.fragment.app.q_2[] savedStateArr = new androidx.fragment.app.q_2[this.savedStates.size()];
            this.savedStates.toArray(savedStateArr);
            bundle.putParcelableArray("states", savedStateArr);
        } else {
            bundle = null;
        }
        for (int i = 0; i < this.fragments.size(); i = i + 1) {
            androidx.fragment.app.r_2 fragment = (androidx.fragment.app.r_2) this.fragments.get(i);
            if (fragment != null && fragment.t()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // restoreState parses this key as "f" followed by the index, so the two formats
                // must match.
                String key = gi0.l("f", i);
                m0_2 fm = this.fragmentManager;
                fm.getClass();
                // The fragment must be attached to this adapter's manager.
                if (fragment.u != fm) {
                    fm.Y(new IllegalStateException("Fragment " + fragment + " is not currently in the FragmentManager"));
                    throw null;
                }
                bundle.putString(key, fragment.h);
            }
        }
        return bundle;
    }

    @Override
    public final void setPrimaryItem(Object object) {
        androidx.fragment.app.r_2 fragment = (androidx.fragment.app.r_2) object;
        androidx.fragment.app.r_2 previous = this.currentPrimaryItem;
        // Acts only on a change: the previous page is cleared and the new page is flagged.
        if (fragment != previous) {
            if (previous != null) {
                if (previous.E) {
                    previous.E = false;
                }
                previous.Q(false);
            }
            if (!fragment.E) {
                fragment.E = true;
            }
            fragment.Q(true);
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID. Pages are attached by container id, so the pager needs one.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
