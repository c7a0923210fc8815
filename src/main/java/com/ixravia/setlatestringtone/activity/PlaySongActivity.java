/*
 * Runs one MediaPlayer over the song list from the intent, starting at the given index.
 * playCurrentSong resets the player and prepares the current song's URL asynchronously, and the
 * prepared, completion and error events go to the listeners set in onCreate. The activity is also
 * the play/pause click handler and the once-a-second progress tick, posted on a main-thread
 * Handler. Setting a sound needs the write-settings grant first, then downloads on a single-thread
 * executor and returns to the UI thread through onDownloadFinished and SetRingtoneTask. onDestroy
 * stops the tick and releases the player.
 */
package com.ixravia.setlatestringtone.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

import app.ringtone.download.BaseActivity;
import app.ringtone.download.DownloadListener;
import app.ringtone.download.DownloadTask;
import app.ringtone.download.PlaySongClickListener;
import app.ringtone.download.PlaySongCompletionListener;
import app.ringtone.download.PlaySongErrorListener;
import app.ringtone.download.PlaySongPreparedListener;
import app.ringtone.download.PlaylistDialogClickListener;
import app.ringtone.download.SeekBarListener;
import app.ringtone.download.SetRingtoneTask;
import playback.SongNavigationClickListener;
import shared.LayoutBinding;

/**
 * Plays the songs of "musics" from "index" on, with previous and next; sets the current one as
 * ringtone, alarm or notification sound, or adds it to a new playlist. "IS_PLAYLIST" and
 * "playlist" tell that the songs come from that saved playlist.
 */
public class PlaySongActivity extends BaseActivity implements DownloadListener, Runnable, View.OnClickListener {
    public static l5.c_2 logger;

    public PlaySongActivity activity;
    public List songs;
    /**
     * This is the index into songs of the loaded song. Following the same slot order as the
     * binding comment, h (next) gets SongNavigationClickListener 1 and i (previous) gets 0.
     */
    public int currentIndex;
    public MediaPlayer mediaPlayer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keeping the activity in this field gives post and removeCallbacks the same Runnable to match
     * by identity.
     */
    public final Runnable progressRunnable = this;
    /**
     * playCurrentSong clears this flag, and a play tap only starts the player while it is true.
     */
    public boolean isPrepared;
    /**
     * RewardListener kind 18 sets this when the user earns the reward of a rewarded ad loaded for
     * this screen.
     */
    public boolean rewardEarned;
    public AdRequest adRequest;
    public BottomSheetDialog ringtoneDialog;
    public BottomSheetDialog playlistDialog;
    public BottomSheetDialog newPlaylistDialog;
    public LayoutBinding binding;
    /**
     * The download runs on another thread and reports back without the type, so the type is kept
     * here between setAsRingtone and onDownloadFinished.
     */
    public int ringtoneType;
    /**
     * A new dialog is made for each set request and handed to SetRingtoneTask together with the
     * result.
     */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        View root = getLayoutInflater().inflate(R.layout.activity_play_song, null, false);
        setContentView(root);
        // Slots as LayoutBinding fills them: d play button, e duration, f title, g elapsed time,
        // j loading spinner, l seek bar.
        binding = new LayoutBinding(root, root.findViewById(R.id.back_btn), root.findViewById(R.id.play_btn),
                root.findViewById(R.id.duration_txt), root.findViewById(R.id.title_txt), root.findViewById(R.id.elapsed_txt),
                root.findViewById(R.id.next_btn), root.findViewById(R.id.prev_btn), root.findViewById(R.id.progress),
                root.findViewById(R.id.set_as_btn), root.findViewById(R.id.seek_bar), root.findViewById(R.id.playlist_btn), 6);
        // The songs arrive as a Serializable extra; FragmentAction sends an ArrayList copy of its
        // ringtones.
        songs = (List) getIntent().getSerializableExtra("musics");
        // Without an index extra, playback starts at the first song.
        currentIndex = getIntent().getIntExtra("index", 0);
        adRequest = new AdRequest(new AdRequest.Builder());

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PlaySongPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlaySongCompletionListener(this));
        // The playlist name is null when the songs do not come from a saved playlist.
        mediaPlayer.setOnErrorListener(new PlaySongErrorListener(this, getIntent().getStringExtra("playlist")));
        ((SeekBar) binding.l).setOnSeekBarChangeListener(new SeekBarListener(this));
        ((View) binding.i).setOnClickListener(new SongNavigationClickListener(this, 0));
        ((View) binding.h).setOnClickListener(new SongNavigationClickListener(this, 1));
        ((View) binding.c).setOnClickListener(new PlaySongClickListener(this, 5));
        ((View) binding.d).setOnClickListener(this);
        ((View) binding.k).setOnClickListener(this);
        ((View) binding.m).setOnClickListener(this);

        // The option dialogs are built once here and only shown or dismissed later. Each button's
        // PlaySongClickListener kind tells them apart, with 0 and 4 as the two cancel buttons.
        ringtoneDialog = new BottomSheetDialog(this);
        View ringtoneView = getLayoutInflater().inflate(R.layout.dialog_set_ringtone, null, false);
        ringtoneView.findViewById(R.id.cancel_btn).setOnClickListener(new PlaySongClickListener(this, 0));
        ringtoneView.findViewById(R.id.ringtone_btn).setOnClickListener(new PlaySongClickListener(this, 1));
        ringtoneView.findViewById(R.id.alarm_btn).setOnClickListener(new PlaySongClickListener(this, 2));
        ringtoneView.findViewById(R.id.notification_btn).setOnClickListener(new PlaySongClickListener(this, 3));
        ringtoneDialog.setContentView(ringtoneView);

        playlistDialog = new BottomSheetDialog(this);
        View playlistView = getLayoutInflater().inflate(R.layout.dialog_playlist, null, false);
        playlistView.findViewById(R.id.cancel_btn).setOnClickListener(new PlaySongClickListener(this, 4));
        playlistDialog.setContentView(playlistView);

        // prepareAsync returns before the player is ready, so playback itself waits for the
        // prepared event.
        playCurrentSong();
    }

    /** The media URL of a song: server paths are made absolute, full URLs are kept. */
    public static String songUrl(DataResponse song) {
        String fileUrl = song.getFileUrl();
        // A stored path such as ringtones/a.mp3 gets the media host prefixed. A value starting
        // with http, which also covers https, is used as is.
        return fileUrl.startsWith("http") ? fileUrl : "https://media.example/" + fileUrl;
    }

    public final void playCurrentSong() {
        // This throws IndexOutOfBoundsException if currentIndex lies outside songs.
        DataResponse song = (DataResponse) songs.get(currentIndex);
        ((TextView) binding.f).setText(playback.SongText.songName(new File(song.getFileUrl()).getPath()));
        // The player is marked unready and the tick is stopped before reset, so neither a play tap
        // nor a tick from the previous song touches the player mid-reset.
        isPrepared = false;
        handler.removeCallbacks(progressRunnable);
        ((View) binding.j).setVisibility(View.VISIBLE);
        ((View) binding.d).setSelected(false);
        try {
            // reset returns the player to idle from any state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(songUrl(song));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("PlaySongActivity", "playCurrentSong", e);
        }
    }

    /** Downloads the song and sets it as the default sound of type once write access is granted. */
    public final void setAsRingtone(DataResponse song, int type) {
        // Changing the default sounds needs the write-settings grant. Without it, this opens the
        // system screen for granting it and returns, so the user has to tap again afterwards.
        if (!Settings.System.canWrite(this)) {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            // The package: URI points the settings screen at this app's own entry.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            return;
        }
        ringtoneDialog.dismiss();
        ringtoneType = type;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Setting...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A new single-thread executor runs each download off the UI thread, with this activity
        // passed as its DownloadListener.
        Executors.newSingleThreadExecutor().execute(new DownloadTask(songUrl(song), this, 0));
    }

    @Override
    public void onDownloadFinished(File file, boolean success) {
        // This is called from the download thread; the file, the success flag, the saved type and
        // the dialog move to the UI thread in one SetRingtoneTask.
        runOnUiThread(new SetRingtoneTask(ringtoneType, progressDialog, this, file, success));
    }

    /** Runs once the ad step after setting a sound is over: the success screen shows. */
    public static void continueAfterAd(PlaySongActivity activity, int ringtoneType) {
        activity.startActivity(new Intent(activity, SuccessActivity.class));
    }

    /** Runs as an ad is shown over the player: playback pauses. */
    public static void onAdShown(PlaySongActivity activity) {
        // Playback pauses only when it is running, and the play button's selected state is cleared
        // so it shows as paused.
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            ((View) activity.binding.d).setSelected(false);
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves three buttons: set-as, playlist, and by elimination the play button.
        if (view == binding.k) {
            ringtoneDialog.show();
        } else if (view == binding.m) {
            // The new-playlist listener is replaced on each open so it carries the song that is
            // current now, not the song from an earlier opening.
            playlistDialog.findViewById(R.id.new_playlist_btn).setOnClickListener(
                    new PlaylistDialogClickListener(this, (DataResponse) songs.get(currentIndex), 0));
            playlistDialog.show();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            view.setSelected(false);
        } else if (isPrepared) {
            mediaPlayer.start();
            view.setSelected(true);
            // This post starts the tick chain, which run keeps going.
            handler.post(progressRunnable);
        }
    }

    /** Moves the seek bar and the elapsed time along, once a second while playing. */
    @Override
    public void run() {
        // The chain ends on the first tick that finds the player stopped, and the next play tap
        // restarts it. For example, at 65400 ms the bar is set to 65, because progress counts
        // whole seconds.
        if (mediaPlayer.isPlaying()) {
            int position = mediaPlayer.getCurrentPosition();
            ((SeekBar) binding.l).setProgress(position / 1000);
            ((TextView) binding.g).setText(playback.SongText.formatTime(position));
            handler.postDelayed(progressRunnable, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed first so that no queued tick calls isPlaying on a released player,
        // which would throw IllegalStateException.
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
        super.onDestroy();
    }
}
