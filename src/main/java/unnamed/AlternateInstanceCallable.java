/*
 * Callable whose every call returns a new NoOpCallback2 instance as an Object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AlternateInstanceCallable implements Callable {
    @Override
    public Object call() throws Exception {
        return new NoOpCallback2();
    }
}
