/*
 * Receives the ringtone list response, parses the JSON array into DataResponse objects with Gson
 * and sorts them by last-modified time in ascending order. It then adds them to the activity's
 * lists and posts a UI refresh. A load error is passed on to RingtonesActivity.onLoadError.
 */
package app.ringtone.download;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.activity.RingtonesActivity;

import java.util.Comparator;
import java.util.List;

import app.main.ErrorListener;
import app.main.ResponseListener;
import listing.ListItem;

public final class RingtoneListCallback implements ResponseListener, ErrorListener {
    public final RingtonesActivity activity;

    public RingtoneListCallback(RingtonesActivity ringtonesActivity) {
        this.activity = ringtonesActivity;
    }

    @Override
    public void onResponse(String response) {
        RingtonesActivity activity = this.activity;
        // A null or whitespace-only body is only logged; the lists stay unchanged and the progress
        // indicator stays visible.
        if (response != null && !response.trim().isEmpty()) {
            TypeToken value = new ValueHolder(activity);
            List<DataResponse> fetchedList = new Gson().fromJson(response, value.getType());
            Comparator<DataResponse> comparator = Comparator.comparingLong(new LastModifiedKey());
            // Ascending order puts the smallest last-modified value first, for example 100, 250,
            // 900.
            fetchedList.sort(comparator);

            activity.ringtones.addAll(fetchedList);
            for (DataResponse dataResponse : fetchedList) {
                // Each item is appended after any rows already present, with view type 1.
                activity.items.add(new ListItem(dataResponse, 1));
            }
            activity.runOnUiThread(new RingtoneListUpdater(activity, 0));
        } else {
            Log.i("RingtonesActivity", "onCreate: null data why?");
        }
    }

    @Override
    public void reloadData() {
        RingtonesActivity.onLoadError(activity);
    }
}
