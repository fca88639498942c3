/*
 * A Callable whose every call() returns a new ExpandActivityRouter.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFactory implements Callable {
    @Override
    public Object call() throws Exception {
        return new ExpandActivityRouter();
    }
}
