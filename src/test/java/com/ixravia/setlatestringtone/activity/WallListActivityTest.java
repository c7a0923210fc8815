/*
 * Robolectric test of WallListActivity paging through a served folder and opening a tapped
 * wallpaper, plus an empty list for a folder the server lacks. setUp starts the media server and
 * resets the static fields of InterstitialAds, so every test begins with no ad held and a zero
 * show count.
 */
package com.ixravia.setlatestringtone.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravia.setlatestringtone.Model.DataResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.InterstitialAds;
import testing.TestServer;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class WallListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.folder();
        MainActivity.interstitialAdUnitId = "11";
        InterstitialAds.interstitialAd = null;
        InterstitialAds.showCount = 0;
        InterstitialAds.showEnabled = true;
    }

    private static WallListActivity open(String dirName) {
        Intent intent = new Intent().putExtra("dir_name", dirName);
        return Robolectric.buildActivity(WallListActivity.class, intent).setup().get();
    }

    private static boolean pageShown(WallListActivity activity, int count) {
        // True once the adapter holds exactly count items and the view in binding.f is GONE.
        return activity.adapter.getItemCount() == count && ((View) activity.binding.f).getVisibility() == View.GONE;
    }

    @Test
    public void listPagesThroughTheFolderAndATapOpensTheWallpaper() throws Exception {
        WallListActivity activity = open("wallpaper/trending");
        // The first page has 15 items, beginning with 01.jpg.
        Ui.waitFor(() -> pageShown(activity, 15));
        assertEquals("wallpaper/trending/01.jpg", ((DataResponse) activity.adapter.getCurrentList().get(0)).getFileUrl());
        RecyclerView list = (RecyclerView) activity.binding.d;
        // Scrolling far past the end reaches the bottom and loads the rest, 23 items in all.
        list.scrollBy(0, 100000);
        Ui.waitFor(() -> pageShown(activity, 23));
        assertEquals("wallpaper/trending/23.jpg", ((DataResponse) activity.adapter.getCurrentList().get(22)).getFileUrl());
        list.scrollBy(0, 100000);
        // idle() runs the work posted by the extra scroll before offset is read, and offset is
        // still 15.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, activity.offset);

        list.findViewHolderForAdapterPosition(22).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://media.example/wallpaper/trending/23.jpg", started.getStringExtra("imageUrl"));

        // A folder the server lacks: nothing listed, the progress bar still hidden.
        WallListActivity missing = open("wallpaper/none");
        Ui.waitFor(() -> pageShown(missing, 0));
    }
}
