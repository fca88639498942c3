/*
 * Callable that reports the byte count of an array source, reading the bytes only when call runs,
 * not when the callable is built.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ByteLengthCallable implements Callable {
    public final ByteSources.ArraySource $bytes;

    public ByteLengthCallable(final ByteSources.ArraySource bytes) {
        this.$bytes = bytes;
    }

    @Override
    public final Object call() throws Exception {
        // The int length is boxed to an Integer to fit the Object return type.
        return this.$bytes.getBytes().length;
    }
}
