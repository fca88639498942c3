/*
 * Creates a new ImageRouteHandler on every call, returned as a plain Object through the raw
 * Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ImageRouteHandlerCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return new ImageRouteHandler();
    }
}
