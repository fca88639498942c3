/*
 * Callable that, each time it is called, returns the result of replay() on the stored stream.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ReplayCallable<T> implements Callable {
    public final Observable2<T> replayable;

    public ReplayCallable(Observable2<T> t) {
        replayable = t;
    }

    @Override
    public Object call() throws Exception {
        return replayable.replay();
    }
}
