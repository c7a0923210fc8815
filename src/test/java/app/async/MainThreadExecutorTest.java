/*
 * Checks that MainThreadExecutor.post, called from a worker thread, queues its runnable on the
 * main looper instead of running it at once.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {

    @Test
    public void postRunsLaterOnTheMainLooper() throws Exception {
        List<Looper> ranOn = new ArrayList<>();
        Thread worker = new Thread(() -> MainThreadExecutor.getInstance().post(() -> ranOn.add(Looper.myLooper())));
        worker.start();
        worker.join();
        // Robolectric's paused main looper holds the posted task, so nothing has run yet even
        // though the worker has finished.
        assertEquals(0, ranOn.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper()), ranOn);
    }
}
