/*
 * Scheduler that runs work on the calling thread. scheduleDirect runs a task at once, and
 * scheduleDirectDelayed puts the caller to sleep first. Each worker keeps a priority queue ordered
 * by execution time and then by arrival sequence. Whichever thread raises wip from zero drains
 * that queue on its own thread; concurrent enqueues only add to the queue and bump wip, so the
 * active drainer picks them up. Delayed work is wrapped in DelayedTask, which sleeps on the
 * draining thread until its time, and disposing a worker stops the drain and clears the queue.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImmediateScheduler extends Scheduler {
    /**
     * If the worker is still live, sleeps for the gap between execTime and now, then runs the
     * target only if the worker was not disposed during the sleep. Example: execTime 1500 and now
     * 1200 give a 300 ms sleep. Because the sleep happens inside the drain loop, later tasks of
     * the same worker wait behind it.
     */
    public static final class DelayedTask implements Runnable {
        /** The actual target runnable to run on the event-loop-like worker. */
        public final Runnable runnable;
        /** The parent worker which owns the single threaded event loop. */
        public final ImmediateWorker worker;
        /** The scheduled execution absolute time in milliseconds. */
        public final long execTime;

        public DelayedTask(Runnable runnable, ImmediateWorker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!worker.disposed) {
                long nowMillis = worker.now(TimeUnit.MILLISECONDS);
                if (execTime > nowMillis) {
                    try {
                        Thread.sleep(execTime - nowMillis);
                    } catch (InterruptedException e) {
                        // On interrupt, restores the interrupt flag, reports the error and skips
                        // the runnable entirely.
                        Thread.currentThread().interrupt();
                        RxHelper.reportError(e);
                        return;
                    }
                }

                if (!worker.disposed) {
                    runnable.run();
                }
            }
        }
    }

    /**
     * Queue entry ordered by execTime and then by sequence, so tasks with the same time run in the
     * order enqueue numbered them.
     */
    public static final class QueuedTask implements Comparable {
        /** The runnable associated with this short lived task. */
        public final Runnable runnable;
        /** The execution time in absolute milliseconds. */
        public final long execTime;
        /** The sequencer in case of identical exec times. */
        public final int sequence;

        /**
         * Set by DisposeTask before it removes the task; the drain loop skips a polled task whose
         * flag is set.
         */
        public volatile boolean disposed;

        public QueuedTask(Runnable runnable, Long execTime, int sequence) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(Object o) {
            QueuedTask other = (QueuedTask) o;
            int timeCompare = Long.compare(execTime, other.execTime);
            return timeCompare == 0 ? Integer.compare(sequence, other.sequence) : timeCompare;
        }
    }

    public static final class ImmediateWorker extends Scheduler.Worker {
        /**
         * Shared by every thread that schedules on this worker; PriorityBlockingQueue hands out
         * the earliest execTime first.
         */
        public final PriorityBlockingQueue<QueuedTask> queue = new PriorityBlockingQueue<>();

        /** Indicates there is no more need to run anything on this worker. */
        public volatile boolean disposed;

        /**
         * Counts enqueues the drainer has not yet accounted for; the thread that moves it up from
         * zero owns the drain loop.
         */
        public final AtomicInteger wip = new AtomicInteger();

        /**
         * Gives each task a rising sequence number that breaks ties between equal execTimes.
         */
        public final AtomicInteger sequenceCounter = new AtomicInteger();

        @Override
        public Disposable schedule(Runnable action) {
            // Immediate work uses the current time as execTime, so it sorts after queued tasks
            // with earlier or equal times.
            return enqueue(action, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // Example: now 1000 ms and a delay of 2 SECONDS give execTime 3000. The same value
            // orders the queue entry and tells DelayedTask how long to sleep.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new DelayedTask(run, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * Returns EmptyDisposable when the worker is disposed or when this call drained the queue,
         * because the task has then already run or been dropped. Otherwise it returns a disposable
         * that cancels the queued task.
         */
        public Disposable enqueue(Runnable action, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            QueuedTask queuedTask = new QueuedTask(action, execTime, sequenceCounter.incrementAndGet());

            queue.add(queuedTask);

            // Only the caller that lifts wip from zero drains the queue. Other callers return
            // right after adding their task and leave it for the active drainer.
            if (wip.getAndIncrement() == 0) {
                int missing = 1;
                for (;;) {
                    // Checked on every pass, so dispose stops the draining and discards whatever
                    // is left in the queue.
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    QueuedTask polled = queue.poll();
                    if (polled != null) {
                        if (!polled.disposed) {
                            polled.runnable.run();
                        }
                    } else {
                        // Releases the enqueues handled so far. Example: the drainer starts with
                        // missing 1, and another thread enqueues, making wip 2. When a poll comes
                        // back empty, addAndGet(-1) gives 1, so the loop keeps going. A later
                        // empty poll subtracts 1 more, reaches 0 and exits.
                        missing = wip.addAndGet(-missing);
                        if (missing == 0) {
                            break;
                        }
                    }
                }

                return EmptyDisposable.INSTANCE;
            }

            return io.reactivex.disposables.Disposables.fromRunnable(new DisposeTask(queuedTask));
        }

        /**
         * Cancels one queued task: marks it disposed first, then removes it from the queue.
         */
        public final class DisposeTask implements Runnable {
            public final QueuedTask queuedTask;

            public DisposeTask(QueuedTask queuedTask) {
                this.queuedTask = queuedTask;
            }

            @Override
            public void run() {
                queuedTask.disposed = true;
                queue.remove(queuedTask);
            }
        }
    }


    /** The singleton instance. */
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    @Override
    public Scheduler.Worker createWorker() {
        return new ImmediateWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // Runs synchronously on the caller before returning, so nothing is left to dispose.
        run.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirectDelayed(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay; run is null-checked only after the
            // sleep.
            unit.sleep(delay);
            Objects.requireNonNull(run, "run is null");
            run.run();
        } catch (InterruptedException ex) {
            // Restores the interrupt flag and reports the error; run does not execute.
            Thread.currentThread().interrupt();
            RxHelper.reportError(ex);
        }

        return EmptyDisposable.INSTANCE;
    }

}
