/*
 * Callable that builds a new ClassManagementRouteHandler on every call and keeps no state.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultRouteHandlerCallable implements Callable {
    @Override
    public Object call() throws Exception {
        return new ClassManagementRouteHandler();
    }
}
