/*
 * Callable that returns a new LiveLogoutHandler on every call, so each call yields a separate
 * instance.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LiveLogoutHandlerFactory implements Callable {
    @Override
    public Object call() throws Exception {
        return new LiveLogoutHandler();
    }
}
