/*
 * Creates a fresh DeferredInstance on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredInstanceFactory implements Callable {
    @Override
    public Object call() throws Exception {
        return new DeferredInstance();
    }
}
