/*
 * Serves every random call from the current thread's ThreadLocalRandom, so each thread draws from
 * its own generator with no shared state or locking. The instance is fetched anew on each call, so
 * calls made on any thread use that thread's generator.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link RandomProvider} that uses {@link ThreadLocalRandom}.
 */
public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    @NotNull
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }

    @Override
    public double nextDouble(double bound) {
        // bound must be positive; the result lies in [0, bound).
        return ThreadLocalRandom.current().nextDouble(bound);
    }

    @Override
    public int nextInt(int origin, int bound) {
        // origin is inclusive and bound exclusive; a call such as nextInt(5, 5), where origin is
        // not below bound, throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public long nextLong(long bound) {
        return ThreadLocalRandom.current().nextLong(bound);
    }

    @Override
    public long nextLong(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }
}
