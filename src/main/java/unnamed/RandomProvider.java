/*
 * Adapts a java.util.Random, supplied by subclasses through getImpl, to Kotlin's Random by
 * forwarding each call to it.
 */
package unnamed;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public abstract class RandomProvider extends Random {
    @NotNull
    public abstract java.util.Random getImpl();

    /**
     * Returns the top i bits of a random int. Java masks a shift by 32 down to 0, so for i of 0
     * the mask -i >> 31, which is 0 there, forces the result to 0; for i from 1 to 32 the mask is
     * all ones. Example: i = 4 shifts right by 28, leaving a value from 0 to 15.
     */
    @Override // kotlin.random.Random
    public int nextBits(int i) {
        return -i >> 31 & (getImpl().nextInt() >>> (32 - i));
    }

    @Override // kotlin.random.Random
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override // kotlin.random.Random
    @NotNull
    public byte[] nextBytes(@NotNull byte[] array) {
        getImpl().nextBytes(array);
        return array;
    }

    @Override // kotlin.random.Random
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override // kotlin.random.Random
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override // kotlin.random.Random
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override // kotlin.random.Random
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override // kotlin.random.Random
    public int nextInt(int i) {
        return getImpl().nextInt(i);
    }
}
