/*
 * Runs AllFragmentActivity against a local test server folder and checks HomeFragment: the banner
 * slider, the trending wallpaper grid with its paging, the ringtone category strip and the More
 * button. HomeFragment keeps cachedItems, banners and pageOffset in static fields, so setUp
 * empties them for each test to start from the first page. The Screens and Ui helpers find the
 * shown fragment and the last started intent. They also wait on conditions while the main looper
 * runs.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.Screens.shown;
import static testing.Screens.started;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;
import com.ixravia.setlatestringtone.activity.AllFragmentActivity;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;
import com.ixravia.setlatestringtone.activity.RingtonesActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;
import com.ixravia.setlatestringtone.activity.WallListActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;
import testing.TestServer;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private AllFragmentActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        // Serves the folder listing that the fixture URLs below come from.
        TestServer.folder();
        Screens.startScreenLoaded();
        HomeFragment.cachedItems.clear();
        HomeFragment.banners.clear();
        HomeFragment.pageOffset = 0;
        activity = Robolectric.buildActivity(AllFragmentActivity.class).setup().get();
        home = (HomeFragment) shown(activity);
        // The first page holds 15 wallpapers. Waiting for loading to clear as well means the
        // fragment is idle before any test acts.
        Ui.waitFor(() -> home.adapter.getItemCount() == 15 && !home.loading);
    }

    /**
     * Clicks the slider page whose second child, the title TextView, shows the given text. It
     * throws when no page matches, so the test fails instead of tapping nothing.
     */
    private void tapSlide(String title) {
        ImageSlider slider = activity.findViewById(R.id.image_slider);
        for (int i = 0; i < slider.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) slider.getChildAt(i);
            if (((TextView) page.getChildAt(1)).getText().toString().equals(title)) {
                page.performClick();
                return;
            }
        }
        throw new AssertionError("no slide " + title);
    }

    @Test
    public void bannersFillTheSliderAndATapOpensWhatTheBannerNames() throws Exception {
        ImageSlider slider = activity.findViewById(R.id.image_slider);
        Ui.waitFor(() -> slider.getAdapter() != null);
        // Once banners arrive the shimmer placeholder is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer).getVisibility());
        assertEquals(4, slider.getAdapter().getCount());
        // Raising the offscreen limit to 4 makes the slider keep all four pages as children, so
        // tapSlide can reach each by title.
        slider.setOffscreenPageLimit(4);
        Ui.waitFor(() -> slider.getChildCount() == 4);

        // Each banner kind opens a different screen. A wallpaper folder opens WallListActivity
        // with dir_name, a single image opens SetWallpaperActivity with imageUrl, a ringtone
        // folder opens RingtonesActivity with Dir_name, and one song opens PlaySongActivity. Note
        // the differing key case, dir_name against Dir_name.
        tapSlide("Nature wallpapers");
        assertEquals("wallpaper/nature", started(activity, WallListActivity.class).getStringExtra("dir_name"));
        tapSlide("Wallpaper of the day");
        assertEquals("https://media.example/wallpaper/abstract/02.jpg", started(activity, SetWallpaperActivity.class).getStringExtra("imageUrl"));
        tapSlide("Love ringtones");
        assertEquals("ringtone/love", started(activity, RingtonesActivity.class).getStringExtra("Dir_name"));
        tapSlide("Ringtone of the day");
        android.content.Intent song = started(activity, PlaySongActivity.class);
        assertEquals("ringtone/classic/old_phone.mp3", ((DataResponse) ((List) song.getSerializableExtra("musics")).get(0)).getFileUrl());
        // The default of true makes a missing extra fail, so this proves the banner song is sent
        // as a non-playlist.
        assertFalse(song.getBooleanExtra("IS_PLAYLIST", true));
    }

    @Test
    public void wallpaperGridShowsTheTrendingFolderAndLoadsTheNextPageAtTheEnd() throws Exception {
        // The grid opens on the trending folder, with 01.jpg first.
        assertEquals("wallpaper/trending/01.jpg", ((DataResponse) home.adapter.getCurrentList().get(0)).getFileUrl());
        NestedScrollView scrollView = activity.findViewById(R.id.scroll_view);
        // Bottom minus height is the largest scroll offset, which reaches the end of the content
        // and triggers the next page.
        scrollView.scrollTo(0, scrollView.getChildAt(0).getBottom() - scrollView.getHeight());
        // The second page adds 8 more, 15 + 8 = 23, and totalCount reads 23 as well.
        Ui.waitFor(() -> home.adapter.getItemCount() == 23 && !home.loading);
        // The paging spinner is hidden once the page arrives.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(23, home.totalCount);
    }

    @Test
    public void returningHomeShowsEachWallpaperOnceAndGoesOnAfterTheCachedPage() throws Exception {
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        // Leaving for the ringtones tab and coming back gives a HomeFragment with a rebuilt view.
        // Waiting for getView keeps the test from touching a view not yet created.
        nav.setSelectedItemId(R.id.nav_ringtones);
        Ui.waitFor(() -> shown(activity) instanceof CategoryFragment);
        nav.setSelectedItemId(R.id.nav_home);
        Ui.waitFor(() -> shown(activity) instanceof HomeFragment && shown(activity).getView() != null);
        HomeFragment back = (HomeFragment) shown(activity);
        Ui.waitFor(() -> !back.loading);
        NestedScrollView scrollView = activity.findViewById(R.id.scroll_view);
        // Scrolling to the end here loads the page that follows the cached one.
        scrollView.scrollTo(0, scrollView.getChildAt(0).getBottom() - scrollView.getHeight());
        Ui.waitFor(() -> !back.loading);
        List<DataResponse> shownItems = back.adapter.getCurrentList();
        assertEquals(23, shownItems.size());
        // 23 items with 23 distinct URLs: the cached 15 plus the next 8, with no page added twice.
        assertEquals(23, shownItems.stream().map(DataResponse::getFileUrl).distinct().count());
    }

    @Test
    public void categoryStripWallpaperTapAndMoreOpenTheirScreens() throws Exception {
        RecyclerView strip = activity.findViewById(R.id.recycler_view);
        // The strip shows three categories, the first of them ringtone/classic.
        assertEquals(3, strip.getAdapter().getItemCount());
        strip.getChildAt(0).performClick();
        assertEquals("ringtone/classic", started(activity, RingtonesActivity.class).getStringExtra("Dir_name"));

        RecyclerView grid = activity.findViewById(R.id.wallpaper_recyclerView);
        // Child 1 is the second wallpaper, trending/02.jpg, and its tap passes the full media URL
        // rather than the relative path.
        grid.getChildAt(1).performClick();
        assertEquals("https://media.example/wallpaper/trending/02.jpg", started(activity, SetWallpaperActivity.class).getStringExtra("imageUrl"));

        // More swaps in a CategoryFragment listing the same three categories. Tapping the third,
        // ringtone/love, opens RingtonesActivity for it.
        activity.findViewById(R.id.more_btn).performClick();
        Ui.waitFor(() -> shown(activity) instanceof CategoryFragment);
        RecyclerView categories = shown(activity).getView().findViewById(R.id.recycler_view);
        assertEquals(3, categories.getAdapter().getItemCount());
        categories.getChildAt(2).performClick();
        assertEquals("ringtone/love", started(activity, RingtonesActivity.class).getStringExtra("Dir_name"));
    }
}
