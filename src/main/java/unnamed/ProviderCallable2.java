/*
 * Callable that builds a new CommonJumpRouter on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable2 implements Callable {
    @Override
    public Object call() throws Exception {
        return new CommonJumpRouter();
    }
}
