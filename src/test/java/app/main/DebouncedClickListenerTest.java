/*
 * Drives the next button of PlaySongActivity through timed taps over a three-song list to check
 * the debounce. Time passes on the main looper, and currentIndex after each tap shows whether that
 * tap counted.
 */
package app.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixravia.setlatestringtone.R;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;
import com.ixravia.setlatestringtone.activity.PlaySongActivityTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

    @Test
    public void tapsWithin500MsAreIgnoredAndEachIgnoredTapRestartsTheWindow() {
        PlaySongActivity activity = PlaySongActivityTest.play(0, null,
                "ringtone/classic/harp.mp3", "ringtone/classic/old_phone.mp3", "ringtone/classic/piano_note.mp3");
        View next = activity.findViewById(R.id.next_btn);
        // The 1000 ms tap moves to index 1. The two 400 ms taps are both ignored even though the
        // second comes 800 ms after the counted one, because each ignored tap restarts the window.
        // The 600 ms tap moves to 2, and the final 500 ms tap leaves it at 2.
        long[] gaps = {1000, 400, 400, 600, 500};
        int[] indexes = {1, 1, 1, 2, 2};
        for (int i = 0; i < gaps.length; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(gaps[i]));
            next.performClick();
            assertEquals("tap " + i, indexes[i], activity.currentIndex);
        }
    }
}
