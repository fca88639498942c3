/*
 * Creates a fresh DeferredResult on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredResultFactory implements Callable {
    @Override
    public Object call() throws Exception {
        return new DeferredResult();
    }
}
