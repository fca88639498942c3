/*
 * Presents a long array as a PairSequence of boxed Longs; each iterator() call wraps the stored
 * array, not a copy, in a new LongArrayIterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LongArrayIterable implements PairSequence<Long>
{
    public final long[] values;

    public LongArrayIterable(final long[] values) {
        this.values = values;
    }

    @NotNull
    @Override
    public Iterator<Long> iterator() {
        final long[] array = this.values;
        // A null array fails here, when iterating, not at construction.
        Intrinsics.checkNotNullParameter(array, "array");
        return new LongArrayIterator(array);
    }
}
