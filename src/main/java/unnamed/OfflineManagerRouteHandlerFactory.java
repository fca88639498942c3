/*
 * Builds a new OfflineManagerRouteHandler on each call, so whatever runs this Callable gets a
 * fresh handler.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class OfflineManagerRouteHandlerFactory implements Callable {


    @Override
    public final Object call () throws Exception {
        return new OfflineManagerRouteHandler();
    }
}
