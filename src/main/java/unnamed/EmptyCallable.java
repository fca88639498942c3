/*
 * Shared Callable that does no work and returns null on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
    public static final EmptyCallable INSTANCE;

    @Override
    public final Object call() {
        return null;
    }

    static {
        INSTANCE = new EmptyCallable();
    }
}
