/*
 * Callable factory that builds a new CallableInstance on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NewInstanceCallable4 implements Callable {
    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return new CallableInstance();
    }
}
