/*
 * MediaPlayer error handler for the song player. If the screen was opened with the IS_PLAYLIST
 * extra, it derives a song name from the current song's file path. It then runs a SongNameTask on
 * a new cached thread pool, with an UnplayableSongRemover for this playlist as its callback.
 * Outside a playlist the error is only logged.
 */
package app.ringtone.download;

import android.media.MediaPlayer;
import android.util.Log;

import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;

import java.io.File;
import java.util.concurrent.Executors;

public final class PlaySongErrorListener implements MediaPlayer.OnErrorListener {
    public final PlaySongActivity activity;
    public final String playlistName;

    public PlaySongErrorListener(PlaySongActivity activity, String playlistName) {
        this.activity = activity;
        this.playlistName = playlistName;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int int1, int int2) {
        l5.c_2 unused = PlaySongActivity.logger;
        PlaySongActivity instance = this.activity;
        instance.getClass();
        Log.i("PlaySongActivity", "onCreate: error in music");
        // The extra defaults to false, so a screen started without it skips the removal step.
        if (instance.getIntent().getBooleanExtra("IS_PLAYLIST", false)) {
            Log.i("PlaySongActivity", "onCreate: error in music2");
            String songName = playback.SongText.songName(new File(((DataResponse) instance.songs.get(instance.currentIndex)).getFileUrl()).getPath());
            playback.UnplayableSongRemover callback = new playback.UnplayableSongRemover(instance, this.playlistName, 26);
            Executors.newCachedThreadPool().execute(new playback.SongNameTask(songName, 6, callback));
        }
        // Returning false reports the error as unhandled, so MediaPlayer goes on to call its
        // completion listener.
        return false;
    }
}
