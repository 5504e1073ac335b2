/*
 * Thread factory with two modes, chosen by constructor, both creating threads through
 * Executors.defaultThreadFactory. Given a name, each thread gets that fixed name and runs its task
 * wrapped in PriorityRunnable mode 0, which sets default priority first. Without one, threads are
 * named "gads-" plus a counter starting at 1 and run the task as given.
 */
package app.threads;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public final ThreadFactory factory;

    /**
     * A String in kind 0 and an AtomicInteger in kind 1; newThread casts according to kind.
     */
    public final Serializable name;

    public NamedThreadFactory(String name) {
        this.kind = 0;
        this.factory = Executors.defaultThreadFactory();
        this.name = name;
    }

    public NamedThreadFactory() {
        this.kind = 1;
        this.factory = Executors.defaultThreadFactory();
        this.name = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0: {
                PriorityRunnable other = new PriorityRunnable(runnable, 0);
                final Thread result = factory.newThread(other);
                result.setName((String) name);
                return result;
            }
            default: {
                AtomicInteger name= (AtomicInteger) this.name;
                final Thread result = factory.newThread(runnable);
                // getAndIncrement is atomic, so concurrent calls still get distinct names: gads-1,
                // gads-2 and so on.
                result.setName("gads-" + name.getAndIncrement());
                return result;
            }
        }
    }
}
