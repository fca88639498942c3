/*
 * Callable whose every call builds and returns a new DefaultObject.
 */
package unnamed;

import java.util.concurrent.Callable;

public final /* synthetic */ class DefaultObjectCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return new DefaultObject();
    }
}
