/*
 * Lazily applies transform to each element of a source PairSequence together with its zero-based
 * position, so the third element becomes transform(2, element). Every iterator call restarts the
 * count on a new source iterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class IndexedTransformingIterable<T, R> implements PairSequence<R> {
    @NotNull
    public final PairSequence<T> source;
    @NotNull
    public final Function2<Integer, T, R> transform;

    public IndexedTransformingIterable(@NotNull PairSequence<? extends T> source, @NotNull Function2<? super Integer, ? super T, ? extends R> transform) {
        this.source = (PairSequence<T>) source;
        this.transform = (Function2<Integer, T, R>) transform;
    }

    @NotNull
    @Override
    public Iterator<R> iterator() {
        return new Iterator<R>() {
            public int index;
            @NotNull
            public final Iterator<T> iterator = IndexedTransformingIterable.this.source.iterator();

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                Function2<Integer, T, R> transform = IndexedTransformingIterable.this.transform;
                // The index advances before the source's next is called, so a
                // NoSuchElementException from the source still uses up a number.
                int current = index;
                index = current + 1;
                // After Integer.MAX_VALUE elements the int wraps negative, and
                // CollectionChecks.throwIndexOverflow is called instead of passing a negative
                // index on.
                if (current < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                return transform.invoke(current, iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
