/*
 * Callable whose every call returns a new HomeDialogClearer instance as an Object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultInstanceCallable2 implements Callable {
    @Override
    public Object call() throws Exception {
        return new HomeDialogClearer();
    }
}
