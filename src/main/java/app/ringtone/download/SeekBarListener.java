/*
 * Seeks the activity's media player when the user drags the seek bar.
 */
package app.ringtone.download;

import android.widget.SeekBar;

import com.ixravia.setlatestringtone.activity.PlaySongActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlaySongActivity activity;

    public SeekBarListener(PlaySongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek the player, so progress set from code does not loop back into it.
        if (fromUser) {
            try {
                // Progress counts seconds, so 42 seeks to 42000 ms.
                int totalTime = progress * 1000;
                activity.mediaPlayer.seekTo(totalTime);
            } catch (IllegalStateException e) {
                // seekTo throws IllegalStateException when the player is not in a state that
                // allows seeking, and that drag is then dropped.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
