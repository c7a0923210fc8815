/*
 * Puts three callbacks for the wallpaper list screen on one object. LiveData changes are submitted
 * to the list adapter. A selected wallpaper URL is handed to a TaskCallback through the
 * interstitial ad helper. A load-more request triggers the activity's paging.
 */
package app.ringtone.download;

import app.main.InterstitialAds;
import app.main.ResponseListener;
import app.ringtone.async.TaskCallback;
import app.wallpaper.SelectionListener;

import com.ixravia.setlatestringtone.activity.WallListActivity;

import java.util.List;

import androidx.lifecycle.Observer;

public final class WallListCallbacks implements ResponseListener, SelectionListener, Observer {
    public final WallListActivity activity;

    public WallListCallbacks(WallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        WallListActivity instance = this.activity;
        // Each observed value is the whole accumulated list, because WallListLoader builds it from
        // the adapter's current list plus the new page.
        instance.adapter.submitList(list);
    }

    @Override
    public final void onSelect(String string) {
        int i = WallListActivity.count;
        WallListActivity instance = this.activity;
        instance.getClass();
        // The selected URL is carried in the TaskCallback, so the follow-up step can use it after
        // the ad helper returns control.
        InterstitialAds.showInterstitialAd(instance, new TaskCallback(instance, 14, string));
    }

    @Override
    public final void onLoadMore() {
        WallListActivity.loadMore(this.activity);
    }
}
