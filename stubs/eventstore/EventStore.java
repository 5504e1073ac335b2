/*
 * Stand-in for datatransport's SQLiteEventStore (transport-runtime, not served here): events in the
 * table events (_id, backend_name, priority, name, payload) beside the table event_metadata
 * (event_id, name, value), plus the counts of dropped events by log source and reason.
 */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.game.EventBuilder;
import metrics.DropReason;
import transport.EventContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EventStore {
    public final EventStoreConfig config;
    private final SQLiteDatabase database;
    public final Map<String, Long> droppedCounts = new HashMap<>();

    public EventStore(SQLiteDatabase database, EventStoreConfig config) {
        this.database = database;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** At most maxEvents events of the context's backend and priority, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase db, EventContext context, int maxEvents) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        Cursor cursor = db.query("events", new String[]{"_id", "name", "payload"}, "backend_name = ? AND priority = ?",
                new String[]{context.name, String.valueOf(context.priority.ordinal())}, null, null, "_id", String.valueOf(maxEvents));
        try {
            while (cursor.moveToNext()) {
                // Metadata stays empty here; the real store reads each event's rows from
                // event_metadata.
                EventBuilder.Event event = new EventBuilder.Event(cursor.getString(1), cursor.getBlob(2), Collections.emptyMap());
                events.add(new StoredEvent(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** The ids of the given StoredEvents as an SQL list, e.g. (3,7,9). */
    public static String toInClause(Iterable events) {
        StringBuilder clause = new StringBuilder("(");
        for (Object event : events) {
            if (clause.length() > 1) {
                clause.append(',');
            }
            clause.append(((StoredEvent) event).id);
        }
        return clause.append(')').toString();
    }

    public synchronized void recordDropped(long count, DropReason reason, String logSource) {
        // Counts are kept only in memory; the real store keeps them in a database table.
        droppedCounts.merge(logSource + "/" + reason, count, Long::sum);
    }
}
