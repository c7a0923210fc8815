/*
 * Tests RingtonesActivity, which lists songs from a server folder named by the Dir_name extra or
 * from a saved playlist named by the SAVED extra, and hands the list and the tapped song's index
 * to PlaySongActivity. open() starts the activity with one extra. shown() counts the list as
 * displayed once the recycler is visible and progress is gone. tap() lets layout settle, clicks a
 * row and returns the player intent. The tests pin the ordering, the ad row, errors from a bad
 * folder or a non-JSON body, and playlist mode.
 */
package com.ixravia.setlatestringtone.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import shared.FragmentCallback;
import testing.TestServer;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class RingtonesActivityTest {
    /**
     * The served folder from TestServer.folder(), whose file times the first test changes.
     */
    private Path folder;

    @Before
    public void setUp() throws Exception {
        folder = TestServer.folder();
    }

    private static RingtonesActivity open(String key, String value) {
        return Robolectric.buildActivity(RingtonesActivity.class, new Intent().putExtra(key, value)).setup().get();
    }

    private static boolean shown(RingtonesActivity activity) {
        return activity.findViewById(R.id.recycler_view).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.progress).getVisibility() == View.GONE;
    }

    /** Taps the row at position once the list is laid out; returns the player intent it started. */
    private static Intent tap(RingtonesActivity activity, int position) {
        // 100 ms of looper time lets the list lay out before rows are looked up by adapter
        // position.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaySongActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Maps a raw list of DataResponse items to file URLs, and the unchecked cast lets a
     * serializable extra be passed as it is.
     */
    private static List<Object> urls(List songs) {
        return ((List<Object>) songs).stream().map(song -> ((DataResponse) song).getFileUrl()).collect(Collectors.toList());
    }

    @Test
    public void folderIsListedOldestFirstWithAnAdRowShownTwoSecondsLaterAndATapOpensThePlayer() throws Exception {
        String[] oldestFirst = {"sweet_chime", "heartbeat", "soft_bells"};
        for (int i = 0; i < 3; i++) {
            // Times of 1000, 2000 and 3000 ms make sweet_chime oldest and soft_bells newest, an
            // order unlike the file names' order.
            Files.setLastModifiedTime(folder.resolve("ringtone/love/" + oldestFirst[i] + ".mp3"), FileTime.fromMillis(1000L * (i + 1)));
        }
        RingtonesActivity activity = open("Dir_name", "ringtone/love");
        // Four items: three songs plus one ad row.
        Ui.waitFor(() -> activity.items.size() == 4);
        List<Object> songs = List.of("ringtone/love/sweet_chime.mp3", "ringtone/love/heartbeat.mp3", "ringtone/love/soft_bells.mp3");
        assertEquals(songs, urls(activity.ringtones));
        // Item 1, right after the first song, has viewType 2, the ad row.
        assertEquals(2, ((listing.ListItem) activity.items.get(1)).viewType);
        // At 1900 ms the list is still hidden, and the next 100 ms reaches the 2 s mark that shows
        // it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(false, shown(activity));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(true, shown(activity));

        // Adapter position 2 is the second song because the ad row sits at 1, so the player gets
        // index 1 in the songs-only list.
        Intent player = tap(activity, 2);
        assertEquals(songs, urls((List) player.getSerializableExtra("musics")));
        // A default of true makes a missing extra fail this check.
        assertEquals(false, player.getBooleanExtra("IS_PLAYLIST", true));
        assertEquals(1, player.getIntExtra("index", -1));
    }

    @Test
    public void aMissingFolderOrABodyThatIsNotJsonGoesToTheLoadError() throws Exception {
        // A folder with no listing ends in the error toast with an empty list.
        RingtonesActivity activity = open("Dir_name", "ringtone/none");
        Ui.waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("Failed to load ringtones", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.items.size());

        // The stand-in's list.php answers JSON or an error code; a broken server's page comes this way.
        Request request = new Request.Builder().url("https://media.example/list.php").build();
        // A 200 response with an HTML body must also reach the load-error toast, which makes two
        // toasts in all.
        new FragmentCallback(activity, 1).onResponse(null, new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(ResponseBody.create("<html>error</html>", (MediaType) null)).build());
        Ui.waitFor(() -> ShadowToast.shownToastCount() == 2);
    }

    @Test
    public void savedPlaylistShowsItsSongsAtOnceAndATapOpensThePlayerInPlaylistMode() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Mine", "[{\"fileUrl\":\"ringtone/classic/harp.mp3\"},{\"fileUrl\":\"ringtone/funny/quack.mp3\"}]").commit();
        RingtonesActivity activity = open("SAVED", "Mine");
        // Fewer than 3 songs: no ad row, shown at once.
        assertEquals(true, shown(activity));
        // Two items and no ad row, so adapter positions equal song indexes: position 1 gives index
        // 1.
        assertEquals(2, activity.items.size());
        Intent player = tap(activity, 1);
        assertEquals(List.of("ringtone/classic/harp.mp3", "ringtone/funny/quack.mp3"), urls((List) player.getSerializableExtra("musics")));
        assertEquals(true, player.getBooleanExtra("IS_PLAYLIST", false));
        assertEquals("Mine", player.getStringExtra("playlist"));
        assertEquals(1, player.getIntExtra("index", -1));
    }
}
