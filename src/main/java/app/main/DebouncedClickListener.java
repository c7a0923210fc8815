/*
 * Turns a tap into a move to the previous or next song of a PlaySongActivity, ignoring taps within
 * 500 ms of the one before. Subclasses must be SongNavigationClickListener, whose direction 0
 * means previous and any other value next; a currentIndex of -1 makes taps do nothing.
 */
package app.main;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.ixravia.setlatestringtone.activity.PlaySongActivity;

import playback.SongNavigationClickListener;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        long diff = now - lastClickTime;
        // The time is stored even for an ignored tap, so with taps every 400 ms all but the first
        // are dropped.
        lastClickTime = now;

        if (diff <= 500) {
            return;  // ultra fast tap
        }

        SongNavigationClickListener listener = (SongNavigationClickListener) this;
        int direction = listener.direction;
        PlaySongActivity activity = listener.activity;
        switch (direction) {
            case 0:
                {
                    // previous song
                    int index = activity.currentIndex;
                    if (index != -1) {
                        index--;
                        activity.currentIndex = index;
                        if (index >= 0) {
                            activity.playCurrentSong();
                            break;
                        }
                        // Stepping back from index 0 gives -1, which is reset to 0 rather than
                        // left as the no-song marker.
                        activity.currentIndex = 0;
                        Toast.makeText(activity, "Reached Beginning", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            default:
                // next song
                if (activity.currentIndex != -1) {
                    int lastIndex = activity.songs.size() - 1;
                    if (++activity.currentIndex <= lastIndex) {
                        activity.playCurrentSong();
                        break;
                    }
                    // With 3 songs, next from index 2 gives 3, which is pulled back to 2.
                    activity.currentIndex = activity.songs.size() - 1;
                    Toast.makeText(activity, "Reached End", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
