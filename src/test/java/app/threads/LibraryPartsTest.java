/*
 * Exercises three small library helpers directly, without an app screen. NamedThreadFactory names
 * its threads either with the given name or with "gads-" plus a per-factory counter starting at 1.
 * PriorityRunnable in mode 1 must absorb its task's exception, and LiteMessage must build the
 * default instance it was created with.
 */
package app.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.proto.LiteMessage;
import com.google.protobuf.Timestamp;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPartsTest {

    @Test
    public void threadsAreNamedAndBackgroundFailuresReported() throws Exception {
        AtomicBoolean ran = new AtomicBoolean();
        Thread named = new NamedThreadFactory("loader").newThread(() -> ran.set(true));
        assertEquals("loader", named.getName());
        // join waits for the thread, so ran is read only after the Runnable has finished.
        named.start();
        named.join();
        assertTrue(ran.get());

        NamedThreadFactory counted = new NamedThreadFactory();
        // A factory created without a name numbers its threads 1, 2, and so on, in the order
        // newThread is called.
        assertEquals("gads-1", counted.newThread(() -> { }).getName());
        assertEquals("gads-2", counted.newThread(() -> { }).getName());

        // Mode 1 reports a failure instead of letting it escape the worker.
        new PriorityRunnable(() -> { throw new IllegalStateException("boom"); }, 1).run();
    }

    @Test
    public void liteMessageBuildsFromItsDefaultInstance() {
        LiteMessage builder = new LiteMessage(Timestamp.getDefaultInstance());
        assertSame(Timestamp.getDefaultInstance(), builder.getDefaultInstanceForType());
        assertEquals(Timestamp.getDefaultInstance(), builder.build());
    }
}
