// Stand-in for datatransport's record-dropped-events transaction step (merged under an AppLovin name; not served).
package com.applovin.impl;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.function.Function;

import metrics.DropReason;

public final class iv implements Function<SQLiteDatabase, Object> {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public iv(long count, String logSource, DropReason reason) {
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
