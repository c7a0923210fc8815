package shared;

import android.app.Activity;


import app.main.InterstitialAds;
import app.ringtone.async.TaskCallback;
import ref.HostRef;

/**
 * Click listener of a ringtone-category list; host is the screen that shows it. The tapped
 * category goes through the interstitial gate to the TaskCallback kind that opens its ringtone
 * list: kind 16 (HomeFragment) opens through 16, 17 (CategoryFragment) through 18 and 8
 * (DashboardActivity) through 8.
 */
public final class ItemClickHandler extends HostRef {
    public final int kind;

    public ItemClickHandler(Object host, int kind) {
        super(host);
        this.kind = kind;
    }

    public final void onItemClick(Object item) {
        Activity activity = activity();
        InterstitialAds.showInterstitialAd(activity, new TaskCallback(this, kind == 17 ? 18 : kind, item));
    }
}
