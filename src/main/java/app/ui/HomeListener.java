/*
 * Handles three events for one HomeFragment: a new item list from itemsLiveData, a scroll of the
 * outer scroll view, and the selection of a wallpaper. A new list replaces the shared cache and
 * goes to the adapter. Reaching the bottom advances pageOffset by one page and starts the next
 * load. A selection shows an interstitial ad with a TaskCallback that carries the selected value.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.ringtone.async.TaskCallback;

import app.main.InterstitialAds;

import androidx.core.widget.NestedScrollView.OnScrollChangeListener;

import app.wallpaper.SelectionListener;

public final class HomeListener implements SelectionListener, OnScrollChangeListener, Observer {
    public final HomeFragment fragment;

    public HomeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int offset = HomeFragment.pageOffset;
        HomeFragment homeFragment = this.fragment;
        ArrayList arrayList = HomeFragment.cachedItems;
        // The shared final cache is cleared and refilled in place. The list itself is submitted,
        // so the cache and the adapter hold the same items.
        arrayList.clear();
        arrayList.addAll(list);
        homeFragment.adapter.submitList(list);
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomeFragment homeFragment = this.fragment;
        NestedScrollView scrollView = (NestedScrollView) homeFragment.binding.scrollView;
        // Bottom edge of the last child, that is, the full content height. For example, a bottom
        // of 2400, a height of 800 and a scrollY of 1600 give 2400 - (1600 + 800) = 0, which
        // counts as the end.
        int bottom = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
        int height = ((NestedScrollView) homeFragment.binding.scrollView).getHeight();
        // Load the next page once the scroll view has reached its end
        if (bottom - (((NestedScrollView) homeFragment.binding.scrollView).getScrollY() + height) == 0 && !homeFragment.loading) {
            homeFragment.loading = true;
            int total = homeFragment.totalCount;
            int offset = HomeFragment.pageOffset;
            // More is requested only while the reported total exceeds the offset. For example, a
            // total of 40 moves the offset from 0 to 15 to 30; this step of 15 matches the limit
            // HomeTask sends.
            if (total > offset) {
                int nextOffset = offset + 15;
                HomeFragment.pageOffset = nextOffset;
                homeFragment.loadWallpapers();
            }
        }
    }

    @Override
    public final void onSelect(String selected) {
        int offset = HomeFragment.pageOffset;
        Fragment host = this.fragment;
        InterstitialAds.showInterstitialAd(host.requireActivity(), new TaskCallback(host, 15, selected));
    }
}
