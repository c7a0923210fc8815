/*
 * Runs when playback reaches the end: it unselects the play button and moves the seek bar to its
 * maximum, so the screen shows the song as finished.
 */
package app.ringtone.download;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixravia.setlatestringtone.activity.PlaySongActivity;

public final class PlaySongCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaySongActivity activity;

    public PlaySongCompletionListener(PlaySongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        l5.c_2 unused = PlaySongActivity.logger;
        PlaySongActivity instance = this.activity;
        instance.getClass();
        Log.d("TAG", "onCompletion: *****");
        ((AppCompatImageView) instance.binding.d).setSelected(false);
        ((SeekBar) instance.binding.l).setProgress(((SeekBar) instance.binding.l).getMax());
    }
}
