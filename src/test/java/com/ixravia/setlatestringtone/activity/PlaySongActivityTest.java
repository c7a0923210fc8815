/*
 * Exercises PlaySongActivity under Robolectric with ShadowMediaPlayer, advancing the main looper's
 * clock through idle(). play() builds the songs as DataResponse objects and registers a media info
 * for each song URL so the shadow player can prepare it. It then starts the activity with the
 * musics, index, IS_PLAYLIST and playlist extras. Tests cover playback controls and seeking,
 * moving through the list, dropping a failing song from a saved playlist, setting a ringtone,
 * notification or alarm through MediaStore and RingtoneManager, a failed download, missing write
 * access and saving to playlists. State shared across tests sits in preferences and in the static
 * MainActivity.rewardedAdUnitId.
 */
package com.ixravia.setlatestringtone.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.main.AppStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import testing.TestServer;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class PlaySongActivityTest {
    /**
     * Three songs in one folder; the player's title is the file name without .mp3, as soft_bells
     * at index 1 shows.
     */
    private static final String[] LOVE = {"ringtone/love/heartbeat.mp3", "ringtone/love/soft_bells.mp3", "ringtone/love/sweet_chime.mp3"};

    @Before
    public void setUp() throws Exception {
        TestServer.folder();
    }

    @After
    public void tearDown() {
        // rewardedAdUnitId is a static field that outlives each test, so it is put back to "11"
        // after every one.
        MainActivity.rewardedAdUnitId = "11";
    }

    /** Opens the player on songs from index; the host knows each song as 150 s long, prepared in 100 ms. */
    public static PlaySongActivity play(int index, String playlist, String... urls) {
        ArrayList<DataResponse> songs = new ArrayList<>();
        for (String url : urls) {
            DataResponse song = new DataResponse();
            song.setFileUrl(url);
            songs.add(song);
            // Info is keyed by the URL that PlaySongActivity.songUrl builds, so the shadow player
            // finds it, and a URL registered beforehand, such as the broken song's error info, is
            // left as it was.
            DataSource source = DataSource.toDataSource(PlaySongActivity.songUrl(song));
            if (ShadowMediaPlayer.getMediaInfo(source) == null) {
                // 150_000 ms shows as 2:30 and gives a seek bar max of 150, one step per second.
                ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(150_000, 100));
            }
        }
        Intent intent = new Intent().putExtra("musics", songs).putExtra("index", index)
                .putExtra("IS_PLAYLIST", playlist != null).putExtra("playlist", playlist);
        return Robolectric.buildActivity(PlaySongActivity.class, intent).setup().get();
    }

    private static void idle(long millis) {
        // Runs the main looper's tasks that fall due within millis; idle(0) runs only what is due
        // now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void click(PlaySongActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void playsTheTappedSongPausesResumesSeeksFillsTheBarWhenDoneAndGoesBack() {
        PlaySongActivity activity = play(1, null, LOVE);
        View button = activity.findViewById(R.id.play_btn);
        SeekBar bar = activity.findViewById(R.id.seek_bar);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        // 100 ms is the preparation delay registered in play(), after which progress is hidden and
        // playback starts.
        idle(100);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("soft_bells", ((TextView) activity.findViewById(R.id.title_txt)).getText().toString());
        assertEquals("2:30", ((TextView) activity.findViewById(R.id.duration_txt)).getText().toString());
        assertEquals(150, bar.getMax());
        assertEquals(true, activity.mediaPlayer.isPlaying() && button.isSelected());

        button.performClick();
        assertEquals(false, activity.mediaPlayer.isPlaying() || button.isSelected());
        button.performClick();
        assertEquals(true, activity.mediaPlayer.isPlaying() && button.isSelected());

        // Simulates a user drag to 45; at one step per second that is 45_000 ms, applied once the
        // looper runs.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 45, true);
        idle(0);
        assertEquals(45_000, activity.mediaPlayer.getCurrentPosition());
        // From 45 s, 105 s of the 150 s song remain, so 106 s reaches completion: the button is
        // unselected and the bar sits at its max of 150.
        idle(106_000);
        assertEquals(false, button.isSelected());
        assertEquals(150, bar.getProgress());

        click(activity, R.id.back_btn);
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void previousAndNextMoveThroughTheListAndStopAtTheEnds() {
        String[] titles = {"heartbeat", "soft_bells", "sweet_chime"};
        PlaySongActivity activity = play(0, null, LOVE);
        // Lets the first song prepare before stepping through the list.
        idle(1000);
        // At index 0, previous keeps the index and toasts, and next does the same at the last
        // index.
        click(activity, R.id.prev_btn);
        assertEquals("Reached Beginning", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.currentIndex);
        for (int index = 1; index <= 2; index++) {
            idle(600);
            click(activity, R.id.next_btn);
            assertEquals(index, activity.currentIndex);
            assertEquals(titles[index], ((TextView) activity.findViewById(R.id.title_txt)).getText().toString());
        }
        idle(600);
        click(activity, R.id.next_btn);
        assertEquals("Reached End", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.currentIndex);
        idle(600);
        click(activity, R.id.prev_btn);
        assertEquals(1, activity.currentIndex);
        // After moving back to index 1, 100 ms lets that song prepare and start playing.
        idle(100);
        assertEquals(true, activity.mediaPlayer.isPlaying());
    }

    @Test
    public void aSongThatFailsToPlayIsDroppedFromItsSavedPlaylist() throws Exception {
        String broken = "ringtone/love/broken.mp3";
        // The playlist Mine is stored as a JSON array of objects, one fileUrl each, the form
        // AppStorage.loadList reads back.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Mine", "[{\"fileUrl\":\"" + LOVE[0] + "\"},{\"fileUrl\":\"" + broken + "\"}]").commit();
        // The host never finishes preparing it and reports an I/O error instead.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/" + broken), new ShadowMediaPlayer.MediaInfo(1000, -1));
        // Index 1 opens the broken song in playlist mode, so the failure is tied to the Mine
        // playlist.
        PlaySongActivity activity = play(1, "Mine", LOVE[0], broken);
        // The error is raised by hand with an I/O extra; the song is then removed from Mine in
        // storage, which may happen later, hence the wait for size 1.
        shadowOf(activity.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        Ui.waitFor(() -> AppStorage.loadList(activity, "Mine").size() == 1);
        assertEquals(LOVE[0], ((DataResponse) AppStorage.loadList(activity, "Mine").get(0)).getFileUrl());
    }

    @Test
    public void setAsRingtoneNotificationOrAlarmSavesTheSongMakesItTheDefaultAndReachesSuccessWithOrWithoutAnAd() throws Exception {
        // The device's public Ringtones folder (the host's part).
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // The folder must exist before the saved file is written into it.
        folder.mkdirs();
        // The bytes served for the first song, compared later with both the saved file and the
        // MediaStore row.
        byte[] served = Files.readAllBytes(TestServer.folder().resolve(LOVE[0]));
        // buttons, types and flags are index-aligned: button i sets default type i and flag i in
        // the inserted values.
        int[] buttons = {R.id.ringtone_btn, R.id.notification_btn, R.id.alarm_btn};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM};
        PlaySongActivity activity = play(0, null, LOVE);
        idle(100);
        // MediaStore's rows (the host's part): new rows get ids 1, 2, 3.
        ByteArrayOutputStream[] rows = new ByteArrayOutputStream[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = new ByteArrayOutputStream();
            // Each stream receives what is written to row i + 1, the id given to the i-th insert.
            shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + (i + 1)), rows[i]);
        }
        for (int i = 0; i < 3; i++) {
            // No ad for the ringtone ("11"), a shown rewarded ad for the other two.
            MainActivity.rewardedAdUnitId = i == 0 ? "11" : "test";
            click(activity, R.id.set_as_btn);
            activity.ringtoneDialog.findViewById(buttons[i]).performClick();
            // Setting finishes after the tap returns, so the test waits for SuccessActivity to be
            // started; the progress dialog must be closed by then.
            Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(false, activity.progressDialog.isShowing());

            // Insert statements pile up over the loop, so entry i is the one from this pass.
            List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
            // The TITLE value is the name of the file written in the Ringtones folder.
            String name = inserts.get(i).getContentValues().getAsString(MediaStore.MediaColumns.TITLE);
            assertEquals(true, inserts.get(i).getContentValues().getAsBoolean(flags[i]));
            // The chosen type's default now points at the new row, ending in /1, /2 or /3.
            assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + (i + 1), String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(activity, types[i])));
            // The same served bytes reach both the file and the row's stream.
            assertArrayEquals(served, Files.readAllBytes(new File(folder, name).toPath()));
            assertArrayEquals(served, rows[i].toByteArray());
        }
    }

    @Test
    public void aFailedDownloadToastsFailedAndWithoutWriteAccessTheSystemScreenOpens() throws Exception {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).mkdirs();
        PlaySongActivity activity = play(0, null, "ringtone/love/missing.mp3");
        click(activity, R.id.set_as_btn);
        activity.ringtoneDialog.findViewById(R.id.alarm_btn).performClick();
        // showedToast looks through every toast shown, not only the latest, and the progress
        // dialog must be closed afterwards.
        Ui.waitFor(() -> ShadowToast.showedToast("Failed"));
        assertEquals(false, activity.progressDialog.isShowing());

        // With write settings denied, choosing ringtone opens the system write-settings screen for
        // this package.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(activity, R.id.set_as_btn);
        activity.ringtoneDialog.findViewById(R.id.ringtone_btn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void addToPlaylistRefusesAnEmptyOrExistingNameAndSavesANewOne() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("category", "[\"Old\"]").commit();
        PlaySongActivity activity = play(1, null, LOVE);
        // names and toasts are aligned: a blank name, an existing name and a new one, and each
        // save closes the naming dialog whatever the outcome.
        String[] names = {" ", "Old", "New"};
        String[] toasts = {"Please add name for playlist", "Playlist already exist with the same name", "Playlist Saved Successfully"};
        for (int i = 0; i < 3; i++) {
            // Opening the list dialog and choosing a new playlist replaces it with the naming
            // dialog.
            click(activity, R.id.playlist_btn);
            assertEquals(true, activity.playlistDialog.isShowing());
            activity.playlistDialog.findViewById(R.id.new_playlist_btn).performClick();
            assertEquals(false, activity.playlistDialog.isShowing());
            assertEquals(true, activity.newPlaylistDialog.isShowing());
            ((TextView) activity.newPlaylistDialog.findViewById(R.id.et_name)).setText(names[i]);
            activity.newPlaylistDialog.findViewById(R.id.saved_btn).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(false, activity.newPlaylistDialog.isShowing());
        }
        // Only New is appended after Old; the blank and the duplicate name add nothing.
        assertEquals(List.of("Old", "New"), AppStorage.loadCategories(activity));
        // The new playlist holds the song at index 1, the one that was open in the player.
        assertEquals(LOVE[1], ((DataResponse) AppStorage.loadList(activity, "New").get(0)).getFileUrl());
    }
}
