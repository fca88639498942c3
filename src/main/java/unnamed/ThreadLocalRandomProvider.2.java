/*
 * A RandomProvider whose getImpl returns the calling thread's own Random from implStorage, so each
 * thread gets a separate Random created on first use.
 */
package unnamed;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalRandomProvider extends RandomProvider {
    @NotNull
    public final RandomThreadLocal implStorage = new RandomThreadLocal();

    @Override
    @NotNull
    public Random getImpl() {
        Object object = implStorage.get();
        ny1.f(object, "implStorage.get()");
        return (Random) object;
    }
}
