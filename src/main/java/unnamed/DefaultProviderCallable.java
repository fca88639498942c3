/*
 * Each call() creates and returns a new LiveLogoutHandler2; no instance is reused.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultProviderCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return new LiveLogoutHandler2();
    }
}
