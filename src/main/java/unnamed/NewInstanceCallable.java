/*
 * Callable that returns a new SaleCoursePackRouteHandler on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NewInstanceCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return new SaleCoursePackRouteHandler();
    }
}
