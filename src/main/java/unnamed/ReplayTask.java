/*
 * Callable that defers a replay. It stores an Observable2 with a buffer size, time window, unit
 * and scheduler, and each call passes them to replayable.replay and returns the result. Nothing is
 * replayed until call runs.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ReplayTask<T> implements Callable {
    public final Observable2<T> replayable;
    public final int bufferSize;
    public final long time;
    public final TimeUnit unit;
    public final a74 scheduler;

    public ReplayTask(Observable2<T> replayable, int bufferSize, long time, TimeUnit unit, a74 scheduler) {
        this.replayable = replayable;
        this.bufferSize = bufferSize;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Object call() throws Exception {
        return this.replayable.replay(this.bufferSize, this.time, this.unit, this.scheduler);
    }
}
