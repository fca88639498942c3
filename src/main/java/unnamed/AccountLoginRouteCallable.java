/*
 * Callable whose call creates and returns a new AccountLoginRoute each time.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AccountLoginRouteCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return new AccountLoginRoute();
    }
}
