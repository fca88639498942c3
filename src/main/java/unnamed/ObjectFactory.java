/*
 * A Callable whose every call creates a new ChangeUserRouteHandler.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObjectFactory implements Callable {
    @Override
    public Object call() throws Exception {
        return new ChangeUserRouteHandler();
    }
}
