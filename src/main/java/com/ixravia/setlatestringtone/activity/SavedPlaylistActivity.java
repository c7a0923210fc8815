/*
 * Lists the saved playlists, loaded once from AppStorage into a RingtoneAdapter in mode 1, with
 * FragmentAction kind 11 handling taps. The no-data view is shown only when that list is empty.
 */
package com.ixravia.setlatestringtone.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravia.setlatestringtone.R;

import java.util.ArrayList;

import app.main.AppStorage;
import app.ringtone.download.BaseActivity;
import callback.FragmentAction;
import wallpaper.RingtoneAdapter;

/**
 * Lists the saved playlists; a tap opens that playlist's songs after the interstitial gate.
 */
public class SavedPlaylistActivity extends BaseActivity {
    public ArrayList items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_playlist);
        items = AppStorage.loadCategories(this);
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(new RingtoneAdapter(this, items, new FragmentAction(this, 11), 1));
        // Checked once here, so the empty view does not follow later changes to items.
        findViewById(R.id.no_data).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
