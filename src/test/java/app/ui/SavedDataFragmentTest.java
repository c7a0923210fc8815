/*
 * Drives the saved screen of AllFragmentActivity under Robolectric. setUp seeds two playlist names
 * and two wallpaper URLs into default shared preferences, builds the activity and selects the
 * saved item of the bottom navigation. Each test then goes through pager(), which waits until the
 * shown fragment is a SavedDataFragment and returns the ViewPager's MainPagerAdapter. Its
 * fragments list holds the Music page at index 0 and the Wallpaper page at index 1. The tests
 * check that both pages come back after recreation, that playlist rows open RingtonesActivity, and
 * that wallpaper rows open SetWallpaperActivity while removal rewrites the saved list.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shown;
import static testing.Screens.started;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixravia.setlatestringtone.R;
import com.ixravia.setlatestringtone.activity.AllFragmentActivity;
import com.ixravia.setlatestringtone.activity.RingtonesActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.wallpaper.MainPagerAdapter;
import testing.Screens;
import testing.TestServer;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class SavedDataFragmentTest {
    /**
     * The two URLs are stored as a JSON array in this order, so FIRST is row 0 and SECOND is row 1
     * of the wallpaper list.
     */
    private static final String FIRST = "https://media.example/wallpaper/nature/01.jpg";
    private static final String SECOND = "https://media.example/wallpaper/cars/02.jpg";
    private ActivityController<AllFragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestServer.folder();
        Screens.startScreenLoaded();
        // commit() writes synchronously, so the playlist names Rock and Chill and the wallpaper
        // array are in place before the activity below builds its lists.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("category", "[\"Rock\",\"Chill\"]")
                .putString("SAVED_WALLPAPERS", "[\"" + FIRST + "\",\"" + SECOND + "\"]").commit();
        // Selecting nav_saved switches the shown fragment, and the switch is awaited in pager()
        // rather than assumed.
        controller = Robolectric.buildActivity(AllFragmentActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_saved);
    }

    /**
     * Looks up controller.get() on each call, so it also works after recreate(), when a new
     * activity instance is in place.
     */
    private MainPagerAdapter pager() throws InterruptedException {
        Ui.waitFor(() -> shown(controller.get()) instanceof SavedDataFragment);
        return (MainPagerAdapter) ((ViewPager) controller.get().findViewById(R.id.viewPager)).getAdapter();
    }

    @Test
    public void musicAndWallpaperTabsShowTheirPagesAgainAfterRecreation() throws Exception {
        MainPagerAdapter adapter = pager();
        TabLayout tabs = controller.get().findViewById(R.id.tabMode);
        // The tab order fixes the page indexes every test relies on: 0 is Music and 1 is
        // Wallpaper.
        assertEquals("Music", tabs.getTabAt(0).getText());
        assertEquals("Wallpaper", tabs.getTabAt(1).getText());
        assertTrue(adapter.fragments.get(0) instanceof SavedRingtonesFragment);
        assertTrue(adapter.fragments.get(1) instanceof SavedWallpapersFragment);
        // Only the first page is checked as visible because the pager starts at item 0.
        assertTrue(((SavedRingtonesFragment) adapter.fragments.get(0)).getView().isShown());

        // recreate() rebuilds the activity from its saved state, so the new pager must reattach
        // the restored page fragments.
        controller.recreate();
        MainPagerAdapter restored = pager();
        // The restored adapter's list can still be short when pager() returns, so the test waits
        // for both pages.
        Ui.waitFor(() -> restored.fragments.size() == 2);
        SavedRingtonesFragment music = (SavedRingtonesFragment) restored.fragments.get(0);
        // The restored pages are the pager's pages: the saved screen and its two pages, no more.
        assertEquals(3, controller.get().getSupportFragmentManager().getFragments().size());
        assertTrue(restored.fragments.get(1) instanceof SavedWallpapersFragment);
        assertTrue(music.getView().isShown());
        // Two rows, one for each name stored under category.
        assertEquals(2, music.adapter.getItemCount());
    }

    @Test
    public void savedPlaylistsAreListedAndATapOpensThePlaylist() throws Exception {
        SavedRingtonesFragment music = (SavedRingtonesFragment) pager().fragments.get(0);
        assertEquals(View.GONE, music.getView().findViewById(R.id.no_data).getVisibility());
        RecyclerView list = music.getView().findViewById(R.id.recycler_view);
        // Child 1 is the second stored name, Chill, which is passed on as the SAVED extra.
        list.getChildAt(1).performClick();
        assertEquals("Chill", started(controller.get(), RingtonesActivity.class).getStringExtra("SAVED"));
    }

    @Test
    public void savedWallpapersOpenThroughTheGateAndRemovingWritesTheListBack() throws Exception {
        SavedWallpapersFragment wallpapers = (SavedWallpapersFragment) pager().fragments.get(1);
        ((ViewPager) controller.get().findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView list = wallpapers.getView().findViewById(R.id.recycler_view);
        Ui.waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        assertEquals(SECOND, started(controller.get(), SetWallpaperActivity.class).getStringExtra("imageUrl"));

        // A second tap on remove, then a tap on the row, before the removed row is laid out.
        View removed = list.getChildAt(0);
        removed.findViewById(R.id.remove_item).performClick();
        removed.findViewById(R.id.remove_item).performClick();
        removed.performClick();
        // Expects that none of the taps on the removed row started an activity.
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
        // The double tap removed one entry only: FIRST is gone, SECOND is written back as a
        // one-element JSON array, and the empty view stays hidden.
        assertEquals("[\"" + SECOND + "\"]", PreferenceManager.getDefaultSharedPreferences(wallpapers.requireContext()).getString("SAVED_WALLPAPERS", null));
        assertEquals(View.GONE, wallpapers.getView().findViewById(R.id.no_data).getVisibility());
        Ui.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.remove_item).performClick();
        // Removing the last row leaves the key holding an empty array and shows the no_data view.
        assertEquals("[]", PreferenceManager.getDefaultSharedPreferences(wallpapers.requireContext()).getString("SAVED_WALLPAPERS", null));
        assertEquals(View.VISIBLE, wallpapers.getView().findViewById(R.id.no_data).getVisibility());
    }
}
