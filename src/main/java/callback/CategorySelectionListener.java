package callback;

import androidx.fragment.app.Fragment;

import app.main.InterstitialAds;
import app.ringtone.async.TaskCallback;
import app.wallpaper.SelectionListener;

/**
 * Selection listener of the wallpaper categories: the tapped folder goes through the interstitial
 * gate to TaskCallback's default kind, which opens its wallpaper list.
 */
public final class CategorySelectionListener implements SelectionListener {
    public final Fragment fragment;
    public final int kind;

    public CategorySelectionListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSelect(String dirName) {
        InterstitialAds.showInterstitialAd(fragment.requireActivity(), new TaskCallback(fragment, kind, dirName));
    }
}
