/*
 * Lazy sequence that yields at most count leading items of a source sequence. drop and take build
 * new sequences over the same source rather than wrapping this one. Iteration uses a local
 * iterator that counts down the remaining allowance before pulling from the source iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SubSequence;

import org.jetbrains.annotations.NotNull;

public final class TakeSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    @NotNull
    public final Sequence<T> source;
    public final int count;

    public TakeSequence(@NotNull Sequence<? extends T> source, int count) {
        // Negative counts cause an IllegalArgumentException after the fields are set. A count of
        // zero is allowed and yields an empty sequence.
        Intrinsics.checkNotNullParameter(source, "sequence");

        this.source = (Sequence<T>) source;
        this.count = count;
        boolean nonNegative;
        if (count >= 0) {
            nonNegative = true;
        } else {
            nonNegative = false;
        }

        if (!nonNegative) {
            String message = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    @NotNull
    public Sequence<T> drop(int n) {
        // Example: with count 5, drop(2) gives SubSequence(source, 2, 5), the items at indices 2
        // to 4, and drop(5) gives an empty sequence.
        return n >= this.count ? SequencesKt.emptySequence() : (Sequence) (new SubSequence(this.source, n, this.count));
    }

    @Override
    @NotNull
    public Sequence<T> take(int n) {
        // Taking count or more returns this unchanged. Taking fewer builds a new TakeSequence over
        // the original source, so take(3) on a take-5 gives a take-3.
        return n >= this.count ? this : new TakeSequence<>(this.source, n);
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        final class TakeIterator implements Iterator<T>, KMappedMarker {
            public int left;
            @NotNull
            public final Iterator<T> iterator;

            public TakeIterator(TakeSequence<T> sequence) {
                this.left = sequence.count;
                this.iterator = sequence.source.iterator();
            }

            @Override
            public boolean hasNext() {
                // Iteration stops when the allowance is used up or the source runs out, whichever
                // comes first.
                return this.left > 0 && this.iterator.hasNext();
            }

            @Override
            public T next() {
                int remaining = this.left;
                if (remaining == 0) {
                    throw new NoSuchElementException();
                } else {
                    this.left = remaining - 1;
                    return this.iterator.next();
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TakeIterator(this);
    }
}
