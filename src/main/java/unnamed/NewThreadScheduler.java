/*
 * Creates workers that each get a ScheduledExecutorWorker built on one shared RxThreadFactory.
 * That factory's thread priority is read once, when the class loads, from a system property.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    public static final RxThreadFactory THREAD_FACTORY;

    static {
        // Integer.getInteger returns 5 when the property is absent or not a number. The result is
        // clamped to 1..10, so 12 becomes 10 and 0 becomes 1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5)));

        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    public final ThreadFactory threadFactory = THREAD_FACTORY;

    @Override
    public Worker createWorker() {
        // Each call builds a new worker, but all of them share the one factory created above.
        return new ScheduledExecutorWorker(threadFactory);
    }
}
