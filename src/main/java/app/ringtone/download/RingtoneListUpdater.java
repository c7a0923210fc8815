/*
 * Refreshes the ringtone list on the UI thread. Type 0, posted after the data arrives, inserts an
 * ad row when there are at least three items and shows the list two seconds later by posting
 * itself again as type 1. Type 1 shows the list at once.
 */
package app.ringtone.download;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixravia.setlatestringtone.activity.RingtonesActivity;

import adcore.AdItem;
import listing.ListItem;

public final class RingtoneListUpdater implements Runnable {
    public final RingtonesActivity activity;
    public final int type;

    public RingtoneListUpdater(RingtonesActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        RingtonesActivity activity = this.activity;
        switch (type) {
            case 0: {
                // A finishing activity is skipped so its views are not touched; type 1 has no such
                // check.
                if (!activity.isFinishing()) {
                    // With 5 items the ad goes in at index 1, giving 6 rows; with 2 items no ad is
                    // added and the list shows at once.
                    if (activity.items.size() >= 3) {
                        AdItem adItem = activity.createAdItem();
                        activity.items.add(1, new ListItem(adItem, 2));
                        // Handler() binds to the current thread's looper, which is the UI thread
                        // because this runs through runOnUiThread.
                        new Handler().postDelayed(new RingtoneListUpdater(activity, 1), 2000);
                    } else {
                        ((RecyclerView) activity.binding.recyclerView).setVisibility(View.VISIBLE);
                        ((CircularProgressIndicator) activity.binding.progressIndicator).setVisibility(View.GONE);
                        activity.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            default: {
                ((RecyclerView) activity.binding.recyclerView).setVisibility(View.VISIBLE);
                ((CircularProgressIndicator) activity.binding.progressIndicator).setVisibility(View.GONE);
                activity.adapter.notifyDataSetChanged();
                break;
            }
        }

    }
}
