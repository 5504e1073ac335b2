/*
 * Stand-in for com.google.firebase.firestore.Query (firebase-firestore, not served here): equality
 * filters, ordering (a document without the field comes last) and a limit over one collection of
 * the in-memory store. Results reach the caller on the main looper.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> filterFields;
    private final List<Object> filterValues;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<String> filterFields,
            List<Object> filterValues, List<String> orderFields, List<Direction> orderDirections,
            long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filterFields = filterFields;
        this.filterValues = filterValues;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return new Query(firestore, path, plus(filterFields, field),
                plus(filterValues, BeanMapper.normalize(value)), orderFields, orderDirections, limit);
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, path, filterFields, filterValues, plus(orderFields, field),
                plus(orderDirections, direction), limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid.");
        }
        return new Query(firestore, path, filterFields, filterValues, orderFields, orderDirections, limit);
    }

    public Task<QuerySnapshot> get() {
        QuerySnapshot snapshot = run();
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        MemoryStore.onMainThread(() -> source.setResult(snapshot));
        return source.getTask();
    }

    /** Calls the listener on the main looper now and after each write to this collection. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        // Each write to the collection sends a new snapshot here, even when this query's result is
        // unchanged; Firestore sends none then.
        return firestore.store.listen(this, listener);
    }

    /** This query's documents in the store as they are now. */
    QuerySnapshot run() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.store.list(path)) {
            if (matches(document.getValue())) {
                documents.add(new QueryDocumentSnapshot(document.getKey(), document.getValue()));
            }
        }
        // A stable sort, so equal documents stay in id order.
        documents.sort((a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                String field = orderFields.get(i);
                boolean aHas = a.data.containsKey(field);
                boolean bHas = b.data.containsKey(field);
                int result;
                if (aHas && bHas) {
                    result = BeanMapper.compare(a.data.get(field), b.data.get(field));
                    if (orderDirections.get(i) == Direction.DESCENDING) {
                        result = -result;
                    }
                } else {
                    // A document lacking an ordered field sorts last here; Firestore leaves such
                    // documents out of the results.
                    result = Boolean.compare(bHas, aHas);
                }
                if (result != 0) {
                    return result;
                }
            }
            // Ties keep ascending id order here even under a descending order; Firestore breaks
            // ties by id in the direction of the last orderBy.
            return 0;
        });
        if (limit >= 0 && documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return new QuerySnapshot(documents);
    }

    private boolean matches(Map<String, Object> data) {
        for (int i = 0; i < filterFields.size(); i++) {
            String field = filterFields.get(i);
            if (!data.containsKey(field) || BeanMapper.compare(data.get(field), filterValues.get(i)) != 0) {
                return false;
            }
        }
        return true;
    }

    private static <E> List<E> plus(List<E> list, E element) {
        List<E> copy = new ArrayList<>(list);
        copy.add(element);
        return copy;
    }
}
