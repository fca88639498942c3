/*
 * Lazy filtered view over a PairSequence that evaluates nothing until iteration. Each iterator
 * yields only the source items whose predicate result equals expectMatch, so expectMatch false
 * keeps the items the predicate rejects.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FilteringIterable<T> implements PairSequence<T> {
    @NotNull
    public final PairSequence<T> source;
    public final boolean expectMatch;
    @NotNull
    public final Function1<T, Boolean> predicate;

    public FilteringIterable(@NotNull PairSequence<? extends T> sequence, boolean matchExpectation,
                              @NotNull Function1<? super T, Boolean> predicate) {
        super();
        // The casts drop the wildcards, since items are only read from the source and handed to
        // the predicate.
        this.source = (PairSequence<T>) sequence;
        this.expectMatch = matchExpectation;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @NotNull
    @Override
    public Iterator<T> iterator() {
        // Each call starts a fresh pass with its own source iterator.
        return new FilteringIterator<>(this);
    }
}
