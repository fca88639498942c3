/*
 * Callable that builds a new JumpUrlRouteHandler on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultElementFactory implements Callable {
    @Override
    public final Object call() throws Exception {
        return new JumpUrlRouteHandler();
    }
}
