/*
 * Returns, on each call, the length of the array its source yields at that moment, boxed as an
 * Integer.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ArrayLengthCallable implements Callable {
    public final ArraySources.ArraySource source;

    @Override
    public final Object call() throws Exception {
        return this.source.getArray().length;
    }

    public ArrayLengthCallable(ArraySources.ArraySource source) {
        this.source = source;
    }
}
