/*
 * Checks three list screens under Robolectric, each built fresh after setUp prepares the test
 * server and the loaded start screen: the wallpaper folder grid inside AllFragmentActivity, the
 * ringtone category list of DashboardActivity, and SavedPlaylistActivity. Each test reads a row's
 * text, taps the row and uses Screens.started to read the extra passed to the next activity.
 */
package com.ixravia.setlatestringtone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testing.Screens.shown;
import static testing.Screens.started;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixravia.setlatestringtone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Screens;
import testing.TestServer;
import testing.Ui;
import ui.WallpaperCategoriesFragment;

/** The category lists outside the home screen: wallpaper folders, ringtone categories, saved playlists. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    @Before
    public void setUp() throws Exception {
        TestServer.folder();
        Screens.startScreenLoaded();
    }

    @Test
    public void wallpaperFoldersShowCapitalisedNamesAndThumbnailsAndATapOpensTheFolder() throws Exception {
        AllFragmentActivity activity = Robolectric.buildActivity(AllFragmentActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_wallpapers);
        Ui.waitFor(() -> shown(activity) instanceof WallpaperCategoriesFragment);
        RecyclerView grid = shown(activity).getView().findViewById(R.id.recycler_view);
        // Four entries, the same count of wallpaper folders that MainActivityTest finds in
        // itemBuffer.
        assertEquals(4, grid.getAdapter().getItemCount());
        // Rows are laid out after the adapter is filled, so the test waits for a child before
        // reading it.
        Ui.waitFor(() -> grid.getChildCount() > 0);
        assertEquals("Abstract", ((TextView) grid.getChildAt(0).findViewById(R.id.path)).getText().toString());
        ImageView thumbnail = grid.getChildAt(0).findViewById(R.id.wall_thumb);
        // The thumbnail arrives asynchronously, and the wait ends once a drawable is set.
        Ui.waitFor(() -> thumbnail.getDrawable() != null);
        grid.getChildAt(0).performClick();
        // The extra carries the lower-case folder path, not the capitalised label shown in the
        // row.
        assertEquals("wallpaper/abstract", started(activity, WallListActivity.class).getStringExtra("dir_name"));
    }

    @Test
    public void dashboardListsTheRingtoneCategoriesAndATapOpensOne() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list is read right after setup() with no wait, so its rows are laid out by then; row
        // 1 is ringtone/funny, shown as Funny.
        assertEquals("Funny", ((TextView) list.getChildAt(1).findViewById(R.id.name_txt)).getText().toString());
        list.getChildAt(1).performClick();
        // The key here is Dir_name with a capital D, unlike the dir_name key passed to
        // WallListActivity.
        assertEquals("ringtone/funny", started(activity, RingtonesActivity.class).getStringExtra("Dir_name"));
    }

    @Test
    public void savedPlaylistsScreenShowsTheEmptyStateOrThePlaylists() {
        // With no category key stored, the empty view is visible.
        SavedPlaylistActivity empty = Robolectric.buildActivity(SavedPlaylistActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data).getVisibility());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("category", "[\"Rock\"]").commit();
        // A new activity is built after the commit so that the stored name is read when it is
        // created.
        SavedPlaylistActivity activity = Robolectric.buildActivity(SavedPlaylistActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertNotNull(list.getChildAt(0));
        list.getChildAt(0).performClick();
        assertEquals("Rock", started(activity, RingtonesActivity.class).getStringExtra("SAVED"));
    }
}
