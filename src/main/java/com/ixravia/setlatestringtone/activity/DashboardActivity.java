/*
 * Shows MainActivity's static pendingItems in a RecyclerView through an ItemAdapter, with an
 * ItemClickHandler of kind 8 for this activity taking the taps.
 */
package com.ixravia.setlatestringtone.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravia.setlatestringtone.R;

import app.ringtone.download.BaseActivity;
import shared.ItemClickHandler;
import wallpaper.ItemAdapter;

/**
 * Lists the ringtone categories; a tap opens that category's ringtones after the interstitial gate.
 */
public class DashboardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // pendingItems is read once, when the screen is created, so it must already be filled by
        // then.
        recyclerView.setAdapter(new ItemAdapter(this, MainActivity.pendingItems, new ItemClickHandler(this, 8), 0));
    }
}
