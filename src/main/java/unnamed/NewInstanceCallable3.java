/*
 * Callable returning a new DefaultStateHolder on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NewInstanceCallable3 implements Callable {
    @Override
    public Object call() throws Exception {
        return new DefaultStateHolder();
    }
}
