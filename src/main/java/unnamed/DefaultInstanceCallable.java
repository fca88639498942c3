/*
 * Builds and returns a new DefaultInstance on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultInstanceCallable implements Callable
{
    @Override
    public Object call() throws Exception {
        return new DefaultInstance();
    }
}
