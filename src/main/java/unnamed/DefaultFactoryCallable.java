/*
 * Callable that returns a new FactoryProduct on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultFactoryCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return new FactoryProduct();
    }
}
