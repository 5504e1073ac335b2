/*
 * Gathers many unrelated callback bodies behind one class that implements several callback
 * interfaces, with the integer kind choosing a branch inside whichever interface method is called
 * and first and second holding that branch's inputs. apply either loads a batch of stored events
 * together with their metadata or tests whether a document matches a query or belongs to a key
 * set. perform deletes events or records dropped-event counts, create builds a library version or
 * a traced component, and then removes a pending request or starts a measurement. get acknowledges
 * a mutation batch or runs LRU garbage collection, onComplete finishes an intent or fills a
 * leaderboard list, and install ignores kind and installs two hooks in order. Each method has its
 * own case labels, so a kind paired with the wrong method runs that method's default branch.
 */
package app.game;

import measurement.MeasurementService;
import measurement.MeasurementStore;

import lru.LruDelegate;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.SparseArray;
import android.widget.ListView;

import app.penalty.LeaderboardAdapter;
import app.penalty.LeaderboardDialogFragment;
import app.penalty.LeaderboardEntry;

import com.google.android.gms.internal.ads.V_2;
import com.google.android.gms.internal.ads.b0_2;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import client.MeasurementClient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;

/** Shared callback implementation; {@code kind} selects which callback body runs. */
public final class MultiTask implements OnCompleteListener, Continuation, registry.ComponentFactory, guard.CriticalSection, eventstore.Function, hooks.Hook, core.Provider {
    /**
     * Inputs to the selected branch; their types depend on kind and method, and they are cast
     * without checks.
     */
    public final Object first;
    public final Object second;

    /**
     * Matched separately in each method: each method has its own case labels and sends every other
     * value to its default branch.
     */
    public final int kind;

    /**
     * Here kind sits between the two arguments, unlike ActionRunnable, where it comes last.
     */
    public MultiTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 7:
                // Events for the context's own priority are loaded first, up to the configured
                // batch size.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                eventstore.EventStore eventStore = (eventstore.EventStore) this.first;
                eventstore.EventStoreConfig config = eventStore.config;
                int batchSize = config.batchSize;
                transport.EventContext context = (transport.EventContext) this.second;
                ArrayList events = eventStore.loadEvents(database, context, batchSize);
                // Fill the remaining batch with events of the other priorities.
                for (common.Priority priority : common.Priority.values()) {
                    if (priority != context.priority) {
                        // remaining is recomputed before each other priority, so with a batch size
                        // of 50 and 30 events already loaded the next priority is asked for at
                        // most 20; once it reaches 0 the loop stops.
                        int remaining = config.batchSize - events.size();
                        if (remaining <= 0) {
                            break;
                        }
                        core.ContextBuilder builder = transport.EventContext.builder();
                        builder.setName(context.name);
                        builder.setPriority(priority);
                        // The query context copies name and extras and changes only the priority.
                        builder.extras = context.extras;
                        events.addAll(eventStore.loadEvents(database, builder.build(), remaining));
                    }
                }
                HashMap hashMap = new HashMap();
                // Ids are joined by commas with none after the last one; for example ids 3 and 7
                // give event_id IN (3,7).
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    sb.append(((eventstore.StoredEvent) events.get(i)).id);
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                // Metadata rows are grouped into one set per event id, and the cursor is closed in
                // finally even if reading a row throws.
                try {
                    while (query.moveToNext()) {
                        long eventId = query.getLong(0);
                        Set set = (Set) hashMap.get(eventId);
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(eventId, set);
                        }
                        set.add(new eventstore.Metadata(query.getString(1), query.getString(2)));
                    }
                } finally {
                    query.close();
                }
                // Events that have metadata are replaced in place through the list iterator,
                // rebuilt with the same id and context; the others are left untouched, so the list
                // keeps its order.
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    eventstore.StoredEvent storedEvent = (eventstore.StoredEvent) listIterator.next();
                    if (hashMap.containsKey(storedEvent.id)) {
                        EventBuilder eventBuilder = storedEvent.event.toBuilder();
                        long id = storedEvent.id;
                        for (eventstore.Metadata metadata : (Set<eventstore.Metadata>) hashMap.get(id)) {
                            eventBuilder.addMetadata(metadata.name, metadata.value);
                        }
                        listIterator.set(new eventstore.StoredEvent(id, storedEvent.context, eventBuilder.build()));
                    }
                }
                return events;
            default:
                // A document passes when the query matches it or, failing that, when its key is in
                // the given set.
                model.Document document = (model.Document) obj;
                engine.Query filter = (engine.Query) this.first;
                if (!filter.matches(document)) {
                    if (!((Set) this.second).contains(document.key)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public Object perform() {
        switch (this.kind) {
            // Deletes the given event ids in one statement; an empty iterable issues no statement
            // at all.
            case 5:
                eventstore.EventStore store = (eventstore.EventStore) ((upload.Uploader) this.first).eventStore;
                Iterable iterable = (Iterable) this.second;
                if (iterable.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + eventstore.EventStore.toInClause(iterable);
                    store.getDatabase().compileStatement(str).execute();
                }
                return null;
            // Records each entry's count as dropped under its string key, with the same reason for
            // every entry; map values must be Integers for the cast.
            default:
                upload.Uploader uploader = (upload.Uploader) this.first;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    metrics.DropReason reason = metrics.DropReason.INVALID_PAYLOD;
                    String str2 = (String) entry.getKey();
                    ((eventstore.EventStore) uploader.metricsStore).recordDropped(count, reason, str2);
                }
                return null;
        }
    }

    @Override
    public Object create(components.Container container) {
        switch (this.kind) {
            // Pairs the name in first with the version the extractor reads from the container's
            // Context.
            case 2:
                return new versions.LibraryVersion((String) this.first, ((VersionExtractor) this.second).extract((Context) container.get(Context.class)));
            default:
                // Runs the component's own factory inside a trace section named by first;
                // endSection is in finally, so the section is closed even when creation throws.
                registry.Component component = (registry.Component) this.second;
                String str = (String) this.first;
                try {
                    Trace.beginSection(str);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            // Removes the request keyed by second while holding the PendingRequests monitor, then
            // returns the same task so the chain continues with its outcome.
            case 1:
                PendingRequests pendingRequests = (PendingRequests) this.first;
                synchronized (pendingRequests) {
                    ((androidx.collection.ArrayMap) pendingRequests.pending).remove((String) this.second);
                }
                return task;
            default:
                // task.getResult throws when the task failed, so a failure propagates here instead
                // of starting a measurement.
                MeasurementClient measurementClient = (MeasurementClient) this.first;
                measurement.MeasurementSource source = (MeasurementService) task.getResult();
                measurement.MeasurementConfig measurementConfig = (measurement.MeasurementConfig) measurementClient.config;
                return com.bumptech.glide.c_2.r(source.measure((MeasurementStore) this.second, measurementConfig));
        }
    }

    /**
     * Installs the first hook before the second on the same target; kind is not consulted.
     */
    @Override
    public void install(hooks.HookTarget target) {
        ((hooks.Hook) this.first).install(target);
        ((hooks.Hook) this.second).install(target);
    }

    @Override
    public Object get() {
        // Both branches take the local store from first; second is the batch result for kind 9 and
        // the garbage collector otherwise.
        Object value = this.second;
        local.LocalStore localStore = (local.LocalStore) this.first;
        switch (this.kind) {
            case 9:
                components.Container batchResult = (components.Container) value;
                mutation.MutationBatch batch = (mutation.MutationBatch) batchResult.batch;
                // The batch is acknowledged with its stream token before any of its documents are
                // updated.
                localStore.mutationQueue.acknowledge(batch, (com.google.protobuf.ByteString) batchResult.streamToken);
                mutation.MutationBatch acknowledged = (mutation.MutationBatch) batchResult.batch;
                Iterator it = acknowledged.getKeys().iterator();
                // Each key in the batch is handled first; when the keys run out, the batch is
                // removed from the queue, the queue is checked, its index entry is dropped and the
                // views are refreshed.
                while (true) {
                    boolean hasNext = it.hasNext();
                    List mutations = acknowledged.mutations;
                    List results = (List) batchResult.results;
                    if (!hasNext) {
                        localStore.mutationQueue.remove(acknowledged);
                        localStore.mutationQueue.verifyConsistency();
                        localStore.batchIndex.remove(acknowledged.batchId);
                        local.LocalViews views = localStore.views;
                        HashSet hashSet = new HashSet();
                        // Only keys whose results carry transform results are re-read and pushed
                        // into the views, again pairing results with mutations by index.
                        for (int i = 0; i < results.size(); i++) {
                            if (!((mutation.MutationResult) results.get(i)).transformResults.isEmpty()) {
                                hashSet.add(((mutation.Mutation) mutations.get(i)).key);
                            }
                        }
                        views.update(views.source.getDocuments(hashSet));
                        // Returns the view changes for every key of the batch, not only the
                        // transformed ones.
                        return localStore.views.getChanges(batch.getKeys());
                    }
                    model.DocumentKey key = (model.DocumentKey) it.next();
                    cache.DocumentCache documentCache = localStore.documentCache;
                    model.Document document = documentCache.get(key);
                    sorted.SortedMap docVersions = (sorted.SortedMap) batchResult.docVersions;
                    model.Version version = (model.Version) docVersions.get(key);
                    android.support.v4.media.session.a_2.k(version != null, "docVersions should contain every doc in the write.");
                    // Results are applied only when the cached document's version is older than
                    // the acknowledged version, so a cached copy at that version or newer is left
                    // as it is.
                    if (document.version.compareTo(version) < 0) {
                        int size = mutations.size();
                        android.support.v4.media.session.a_2.k(results.size() == size, "Mismatch between mutations length (%d) and results length (%d)", Integer.valueOf(size), Integer.valueOf(results.size()));
                        // Every mutation in the batch that targets this key applies its result,
                        // pairing mutations and results by index in list order.
                        for (int i = 0; i < size; i++) {
                            mutation.Mutation pending = (mutation.Mutation) mutations.get(i);
                            if (pending.key.equals(document.key)) {
                                pending.applyResult(document, (mutation.MutationResult) results.get(i));
                            }
                        }
                        // Documents whose state equals 1 are not written back; the others are
                        // saved with the batch's commit version.
                        if (!helpers.Helpers.equal(document.state, 1)) {
                            documentCache.add(document, (model.Version) batchResult.commitVersion);
                        }
                    }
                }
            default:
                SparseArray activeTargets = localStore.activeTargets;
                local.LruGarbageCollector collector = (local.LruGarbageCollector) value;
                V_2 params = collector.params;
                long upperBound = -1L;
                local.CollectionResult collectionResult;
                // Collection is skipped, returning a new empty result, when params.a is -1 or when
                // the delegate's byte size is below params.a.
                if (params.a == -1L) {
                    com.bumptech.glide.c_2.n(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
                    collectionResult = new local.CollectionResult();
                } else {
                    LruDelegate delegate = collector.delegate;
                    long byteSize = delegate.getByteSize();
                    long threshold = params.a;
                    if (byteSize < threshold) {
                        com.bumptech.glide.c_2.n(1, "LruGarbageCollector", "Garbage collection skipped; Cache size " + byteSize + " is lower than threshold " + threshold);
                        collectionResult = new local.CollectionResult();
                    } else {
                        long startTime = System.currentTimeMillis();
                        // Collect 10% of the sequence numbers, at most 1000.
                        int count = (int) (10 / 100.0F * delegate.getSequenceNumberCount());
                        // For example 25000 sequence numbers give 2500, which is capped to 1000,
                        // while 5 give 0 because the float product 0.5 is truncated by the int
                        // cast.
                        if (count > 1000) {
                            com.bumptech.glide.c_2.n(1, "LruGarbageCollector", b0_2.k("Capping sequence numbers to collect down to the maximum of 1000 from ", count));
                            count = 1000;
                        }
                        long countedTime = System.currentTimeMillis();
                        // With a count of 0 no buffer is built and upperBound stays -1, yet both
                        // removal steps below still run with that bound.
                        if (count != 0) {
                            local.NumberedValue buffer = new local.NumberedValue();
                            buffer.number = count;
                            // The buffer carries the count and a queue ordered by
                            // NumberedValue.ORDER; targets are fed to it before orphaned
                            // documents, and the head of the queue becomes the upper bound.
                            buffer.value = new PriorityQueue(count, local.NumberedValue.ORDER);
                            delegate.forEachTarget(new local.BufferConsumer(buffer, 0));
                            delegate.forEachOrphanedDocument(new local.BufferConsumer(buffer, 1));
                            upperBound = (Long) ((PriorityQueue) buffer.value).peek();
                        }
                        long determinedTime = System.currentTimeMillis();
                        // Targets are removed before orphaned documents, both limited by
                        // upperBound, and each step is timed between the currentTimeMillis calls.
                        int removedTargets = delegate.removeTargets(upperBound, activeTargets);
                        long targetsTime = System.currentTimeMillis();
                        int removedDocuments = delegate.removeOrphanedDocuments(upperBound);
                        long endTime = System.currentTimeMillis();
                        // The log lists the duration of each phase, computed from the timestamps
                        // taken between steps, followed by the total.
                        StringBuilder sb = helpers.Helpers.newBuilder("LRU Garbage Collection:\n\tCounted targets in " + (countedTime - startTime) + "ms\n");
                        Locale locale = Locale.ROOT;
                        com.bumptech.glide.c_2.n(1, "LruGarbageCollector",
                                helpers.Helpers.newBuilder(helpers.Helpers.newBuilder(helpers.Helpers.newBuilder(sb.append("\tDetermined least recently used " + count
                                + " sequence numbers in " + (determinedTime - countedTime) + "ms\n")
                                .toString())
                                .append("\tRemoved " + removedTargets + " targets in "
                                + (targetsTime - determinedTime) + "ms\n").toString())
                                .append("\tRemoved " + removedDocuments + " documents in "
                                + (endTime - targetsTime) + "ms\n").toString())
                                .append("Total Duration: " + (endTime - startTime) + "ms")
                                .toString());
                        collectionResult = new local.CollectionResult();
                    }
                }
                return collectionResult;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            // Finishes handling the intent once the task completes, whether it succeeded or
            // failed.
            case 0:
                ((IntentHandler) this.first).finishIntent((Intent) this.second);
                return;
            default:
                androidx.fragment.app.Fragment fragment = (LeaderboardDialogFragment) this.first;
                ListView listView = (ListView) this.second;
                // On success each document becomes one entry ranked by its position in the
                // snapshot, so the ranking follows the query's ordering.
                if (task.isSuccessful()) {
                    com.google.firebase.firestore.QuerySnapshot snapshot = (com.google.firebase.firestore.QuerySnapshot) task.getResult();
                    ArrayList arrayList = new ArrayList();
                    int rank = 1;
                    Iterator entryIterator = snapshot.iterator();
                    while (true) {
                        if (entryIterator.hasNext()) {
                            com.google.firebase.firestore.DocumentSnapshot entry = (QueryDocumentSnapshot) entryIterator.next();
                            String str = (String) entry.get("username", String.class);
                            if (str == null) {
                                str = "Desconocido";
                            }
                            Number number = (Number) entry.get("highScore", Number.class);
                            // A missing highScore counts as 0, and any Number found is narrowed to
                            // a long.
                            Long highScore = number != null ? Long.valueOf(number.longValue()) : null;
                            if (highScore == null) {
                                highScore = 0L;
                            }
                            long longValue = highScore.longValue();
                            // The first three places get a medal.
                            if (rank == 1) {
                                str = "🥇 ".concat(str);
                            } else if (rank == 2) {
                                str = "🥈 ".concat(str);
                            } else if (rank == 3) {
                                str = "🥉 ".concat(str);
                            }
                            arrayList.add(new LeaderboardEntry(rank, longValue, str));
                            // Rank grows by one per document, so ranks run 1, 2, 3 and onward in
                            // snapshot order and only the first three get a prefix.
                            rank++;
                        } else {
                            listView.setAdapter(new LeaderboardAdapter(fragment.requireContext(), arrayList));
                            return;
                        }
                    }
                } else {
                    // On failure the list shows a single placeholder entry at rank 1 with a score
                    // of 0.
                    listView.setAdapter(new LeaderboardAdapter(fragment.requireContext(), Collections.singletonList(new LeaderboardEntry(1, 0L, "Error"))));
                    return;
                }
        }
    }
}
