/*
 * Stand-in for the LRU collector's consumer lambdas of Firestore (firebase-firestore, not served
 * here): kind 0 takes a TargetData, kind 1 a document's sequence number (Long), and each keeps the
 * buffer's number smallest sequence numbers.
 */
package local;

import java.util.PriorityQueue;
import java.util.function.Consumer;

public class BufferConsumer implements Consumer<Object> {
    private final NumberedValue buffer;
    private final int kind;

    public BufferConsumer(NumberedValue buffer, int kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        long sequenceNumber = kind == 0 ? ((TargetData) item).sequenceNumber : (Long) item;
        PriorityQueue<Long> queue = (PriorityQueue<Long>) buffer.value;
        if (queue.size() < buffer.number) {
            queue.add(sequenceNumber);
        } else if (sequenceNumber < queue.peek()) {
            queue.poll();
            queue.add(sequenceNumber);
        }
    }
}
