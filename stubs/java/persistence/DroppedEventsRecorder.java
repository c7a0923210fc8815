// Stand-in for datatransport's record-dropped-events transaction step (a lambda inside SQLiteEventStore).
package persistence;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.function.Function;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEventsRecorder implements Function<SQLiteDatabase, Object> {
    public final long count;
    public final String logSource;
    public final LogEventDropped.Reason reason;

    public DroppedEventsRecorder(long count, String logSource, LogEventDropped.Reason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    /** Adds count to the source's dropped events for the reason, creating the row when missing. */
    @Override
    public Object apply(SQLiteDatabase db) {
        SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        // Binds the reason as its enum name, whereas the library's store keys this table by the
        // reason's protobuf number.
        update.bindString(3, reason.name());
        if (update.executeUpdateDelete() == 0) {
            SQLiteStatement insert = db.compileStatement("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)");
            insert.bindString(1, logSource);
            insert.bindString(2, reason.name());
            insert.bindLong(3, count);
            insert.executeInsert();
        }
        return null;
    }
}
