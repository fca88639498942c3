/*
 * Lazily filters a source iterator with one item of look-ahead. state is -1 when not yet known, 1
 * when nextItem holds a matching item, and 0 when the source is exhausted. hasNext and next call
 * findNext only in the unknown state, so repeated hasNext calls consume no extra source items.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteringIterator<T> implements Iterator<T>, MappedMarker {
    public int state;
    @Nullable
    public Object nextItem;
    @NotNull
    public final Iterator sourceIterator;
    public final FilteringIterable<T> iterable;

    public FilteringIterator(FilteringIterable<T> iterable) {
        this.iterable = iterable;
        sourceIterator = iterable.source.iterator();
        state = -1;
    }

    /**
     * Pulls source items until one's predicate result equals expectMatch. If none remains, state
     * becomes 0.
     */
    public final void findNext() {
        while (sourceIterator.hasNext()) {
            T item = (T) sourceIterator.next();
            if (iterable.predicate.invoke(item) == iterable.expectMatch) {
                this.nextItem = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            findNext();
        }
        return state == 1;
    }

    @Override
    public T next() {
        if (state == -1) {
            findNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        // Clearing the slot and going back to -1 makes the next call search again. With source 1,
        // 2, 3, predicate even and expectMatch true, next returns 2, and hasNext then reads 3 and
        // sets state 0.
        this.nextItem = null;
        this.state = -1;
        return (T) result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
