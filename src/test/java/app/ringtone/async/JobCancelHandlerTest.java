/*
 * Checks two kinds of JobCancelHandler, each invoked as a completion handler with the job's cause.
 * Kind 0 settles a FutureCompleter's future from a CompletableDeferred. A null cause completes the
 * future with the deferred's value and clears the completer's fields, a CancellationException
 * cancels it, and any other throwable fails it. Kind 3 removes a runnable from the Handler behind
 * a HandlerDispatcher.
 */
package app.ringtone.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.concurrent.futures.ResolvableFuture;

import future.FutureCompleter;
import handler.HandlerDispatcher;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobCancelHandlerTest {

    @Test
    public void kindZeroCompletesFailsOrCancelsTheFuture() throws Exception {
        FutureCompleter done = new FutureCompleter("tag");
        // The underlying ResolvableFuture is taken before invoking, because the handler nulls the
        // completer's future field.
        ResolvableFuture<Object> doneFuture = done.future.delegate;
        // invoke returns Unit.INSTANCE, like any Kotlin function returning Unit.
        assertSame(Unit.INSTANCE, new JobCancelHandler(done, 0, CompletableDeferredKt.CompletableDeferred("result")).invoke(null));
        assertEquals("result", doneFuture.get());
        assertTrue(done.attempted);
        assertNull(done.future);
        assertNull(done.tag);

        FutureCompleter failed = new FutureCompleter("tag");
        ResolvableFuture<Object> failedFuture = failed.future.delegate;
        IOException error = new IOException("lost");
        // With a non-null cause no deferred value is read, so null stands for the deferred here.
        new JobCancelHandler(failed, 0, null).invoke(error);
        try {
            failedFuture.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(error, e.getCause());
        }
        assertTrue(failedFuture.isDone());

        FutureCompleter cancelled = new FutureCompleter("tag");
        ResolvableFuture<Object> cancelledFuture = cancelled.future.delegate;
        new JobCancelHandler(cancelled, 0, null).invoke(new CancellationException());
        assertTrue(cancelledFuture.isCancelled());
    }

    @Test
    public void kindThreeRemovesThePendingCallback() {
        Handler handler = new Handler(Looper.getMainLooper());
        boolean[] ran = {false};
        Runnable pending = () -> ran[0] = true;
        handler.postDelayed(pending, 1000);
        // The callback was posted for 1 s later. Idling 2 s afterwards shows that removing it kept
        // it from ever running.
        new JobCancelHandler(new HandlerDispatcher(handler), 3, pending).invoke(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ran[0]);
    }
}
