/*
 * Callable that returns a newly built CardListRouteHandler on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObjectCallable implements Callable {
    @Override
    public Object call() throws Exception {
        return new CardListRouteHandler();
    }
}
