package app.ringtone.download;

import com.ixravia.setlatestringtone.activity.PlaySongActivity;

import app.main.DebouncedClickListener;

/**
 * Carries a PlaySongActivity and an item index into a debounced click listener.
 */
public final class ActivityArgs extends DebouncedClickListener {
    public final PlaySongActivity activity;
    public final int index;

    public ActivityArgs(PlaySongActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
