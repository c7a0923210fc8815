/*
 * Starts playback once MediaPlayer has prepared the source. It flags the activity as prepared,
 * hides the loading spinner and selects the play button. It then sizes the seek bar and duration
 * label from the track length and starts the player and the periodic progress updates.
 */
package app.ringtone.download;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;

public final class PlaySongPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlaySongActivity activity;

    public PlaySongPreparedListener(PlaySongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlaySongActivity instance = this.activity;
        // The flag is set before the finishing check, so it reads true even when the activity is
        // closing and playback is skipped.
        instance.isPrepared = true;
        // A finishing activity gets no UI changes and the player is not started.
        if (!instance.isFinishing()) {
            Log.i("PlaySongActivity", "playAudio: 44");
            ((CircularProgressIndicator) instance.binding.j).setVisibility(View.GONE);
            ((AppCompatImageView) instance.binding.d).setSelected(true);
            // getDuration is in milliseconds. For example, 185400 ms gives a seek bar max of 185
            // by integer division, while the label is formatted from the full millisecond value.
            int duration = mediaPlayer.getDuration();
            // The seek bar works in seconds
            ((SeekBar) instance.binding.l).setMax(duration / 1000);
            ((TextView) instance.binding.e).setText(playback.SongText.formatTime(duration));
            mediaPlayer.start();
            // progressRunnable is posted after start, so its first update finds the player already
            // playing.
            instance.handler.post(instance.progressRunnable);
        }
    }
}
