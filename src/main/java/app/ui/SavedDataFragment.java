/*
 * Shows saved content as swipeable pages with a matching tab strip. onCreateView inflates the
 * layout and checks that the divider, tab layout and view pager exist. It then builds the binding,
 * applies the window-insets listener to the root, connects a MainPagerAdapter to the pager, and
 * ties the tabs to the pager. If a required view is absent, it throws a NullPointerException
 * naming that view's resource.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.core.view.ViewCompat;
import app.main.InsetsPaddingListener;
import pager.TabsBinding;
import app.wallpaper.MainPagerAdapter;

import util.ScreenLogger;
import androidx.viewbinding.ViewBindings;

/**
 * A container fragment that manages the display of saved application content.
 * It provides a tabbed interface (using TabLayout and ViewPager) to switch between
 * the pages of saved data.
 */
public class SavedDataFragment extends Fragment  {

    /**
     * Set in onCreateView. applyWindowInsets reads its root, so it must be assigned first.
     */
    public TabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenLogger.log("SavedDataFragment");
    }

    /**
     * Registers an inset listener on the root view and dereferences binding, so it is called only
     * after the binding is built.
     */
    private void applyWindowInsets() {
        InsetsPaddingListener listener = new InsetsPaddingListener(true, false);
        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, listener);
    }

    /**
     * Inflates the layout containing the data view pager and indicator tabs.
     *
     * @return The root view layout of the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate =  getLayoutInflater().inflate(com.ixravia.setlatestringtone.R.layout.fragment_saved_data, viewGroup, false);
        // missingId is updated before each lookup, so the final exception names the first view
        // that was not found.
        int missingId = com.ixravia.setlatestringtone.R.id.divider;
        View divider = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.divider);
        if (divider != null) {
            missingId = com.ixravia.setlatestringtone.R.id.tabMode;
            TabLayout tabLayout = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.tabMode);
            if (tabLayout != null) {
                missingId = com.ixravia.setlatestringtone.R.id.viewPager;
                ViewPager viewPager = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.viewPager);
                if (viewPager != null) {
                    binding = new TabsBinding((ConstraintLayout) inflate, divider, tabLayout, viewPager);
                        applyWindowInsets();

                    // Pages come from the activity's fragment manager, not this fragment's child
                    // manager. The adapter is set and page 0 selected before setupWithViewPager,
                    // which builds one tab per adapter page and keeps tab and page selection in
                    // step.
                    MainPagerAdapter adapter = new MainPagerAdapter(requireActivity().getSupportFragmentManager());
        ((ViewPager)binding.viewPager).setAdapter(adapter);
        ((ViewPager)binding.viewPager).setCurrentItem(0);
        ((TabLayout)binding.tabLayout).setupWithViewPager((ViewPager)binding.viewPager);
                    return (ConstraintLayout) binding.root;
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
