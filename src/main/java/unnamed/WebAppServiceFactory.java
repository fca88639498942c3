/*
 * Callable that creates a new WebAppRouteHandler on every call.
 */
package unnamed;

import com.zebra.service.webapp.WebAppRouteHandler;

import java.util.concurrent.Callable;

public final class WebAppServiceFactory implements Callable {
    @Override
    public Object call() throws Exception {
        return new WebAppRouteHandler();
    }
}
