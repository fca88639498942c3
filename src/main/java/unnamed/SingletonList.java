/*
 * A read-only list of size 1 whose single value is returned by get only at the stored index. Any
 * other index returns null rather than throwing. Iteration yields the value exactly once, and
 * adding or removing through the iterator throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingletonList<T> extends AbstractIndexedList<T> {
    public final int index;
    @NotNull
    public final T value;

    public SingletonList(@NotNull T value2, int index2) {
        super(null);
        this.value = value2;
        this.index = index2;
    }

    @Override
    public void addUnsupported(int i, @NotNull T value2) {
        throw new IllegalStateException();
    }

    @Override
    @Nullable
    public T get(int i) {
        // For example, with index 3, get(3) returns the value and get(0) returns null, even though
        // size() is 1.
        if (i == this.index) {
            return this.value;
        }
        return null;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        final class SingleItemIterator implements Iterator<T>, ViewGroupMarker {
            public boolean pending;

            {
                this.pending = true;
            }

            @Override
            public boolean hasNext() {
                return this.pending;
            }

            @Override
            @NotNull
            public T next() {
                // A second call to next() throws NoSuchElementException, matching hasNext() having
                // turned false.
                if (!this.pending) {
                    throw new NoSuchElementException();
                }
                this.pending = false;
                return SingletonList.this.value;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

        }

        return new SingleItemIterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
