/*
 * Covers TaskCallback in several roles, chosen by the owner and kind given to its constructor. As
 * a deferred handler with kind 0, it passes the provider to one handler and then another. With a
 * MessagingService it stops the service on completion. With PendingRequests its continuation drops
 * the token's entry and returns the task it was given. With an EventUploader, kind 2 deletes
 * events by id and kind 0 adds dropped-event counts per log source.
 */
package app.ringtone.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import messaging.MessagingService;
import messaging.PendingRequests;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.EventDatabase;
import upload.EventUploader;

/** TaskCallback's branches that serve the library code copied into the app. */
@RunWith(RobolectricTestRunner.class)
public class TaskCallbackTest {

    /**
     * An empty subclass that Robolectric.buildService can create.
     */
    public static class Service extends MessagingService {
    }

    @Test
    public void providerIsForwardedToFirstThenSecond() {
        List<String> told = new ArrayList<>();
        Deferred.DeferredHandler<String> first = provider -> told.add("first");
        Deferred.DeferredHandler<String> second = provider -> told.add("second");
        new TaskCallback(first, 0, second).handle(() -> "value");
        // The list records call order, showing first runs before second.
        assertEquals(List.of("first", "second"), told);
    }

    @Test
    public void completionFinishesTheIntentAndTheContinuationDropsThePendingRequest() {
        Service service = Robolectric.buildService(Service.class).create().get();
        new TaskCallback(service, 0, null).onComplete(null);
        // A null task is enough for onComplete to stop the service.
        assertTrue(shadowOf(service).isStoppedBySelf());

        PendingRequests pending = new PendingRequests();
        pending.requests.put("token", "request");
        Task<String> task = Tasks.forResult("done");
        assertSame(task, new TaskCallback(pending, 0, "token").then(task));
        assertTrue(pending.requests.isEmpty());
    }

    @Test
    public void executeDeletesTheListedEventsAndRecordsDroppedEvents() {
        EventDatabase store = new EventDatabase(RuntimeEnvironment.getApplication(), null);
        SQLiteDatabase db = store.getDatabase();
        for (int id = 1; id <= 3; id++) {
            // Three events under one log source give ids 1 to 3 to delete from.
            db.execSQL("INSERT INTO events (_id, log_source) VALUES (?, 'src')", new Object[]{id});
        }
        EventUploader uploader = new EventUploader();
        // One store serves as both event and metrics store, so deletions and dropped counts land
        // in the single database the test queries.
        uploader.eventStore = store;
        uploader.metricsStore = store;

        new TaskCallback(uploader, 2, List.of()).execute();
        // An empty id list leaves all three rows in place.
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "events"));
        new TaskCallback(uploader, 2, List.of(1, 3)).execute();
        assertEquals("2", DatabaseUtils.stringForQuery(db, "SELECT group_concat(_id) FROM events", null));

        new TaskCallback(uploader, 0, Map.of("src", 2)).execute();
        new TaskCallback(uploader, 0, Map.of("src", 3)).execute();
        // Two calls for the same source add up to one row, 2 + 3 = 5, with the reason stored as
        // INVALID_PAYLOD.
        assertEquals("INVALID_PAYLOD 5", DatabaseUtils.stringForQuery(db,
                "SELECT reason || ' ' || events_dropped_count FROM log_event_dropped WHERE log_source = 'src'", null));
        store.close();
    }
}
