package playback;

import com.ixravia.setlatestringtone.activity.PlaySongActivity;

import app.main.DebouncedClickListener;

/**
 * Carries a PlaySongActivity and a direction (0 previous, 1 next) into a debounced click listener.
 */
public final class SongNavigationClickListener extends DebouncedClickListener {
    public final PlaySongActivity activity;
    public final int direction;

    public SongNavigationClickListener(PlaySongActivity activity, int direction) {
        this.direction = direction;
        this.activity = activity;
    }
}
