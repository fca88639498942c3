/*
 * Walks a fixed array front to back as a read-only iterator: index holds the next slot to return,
 * hasNext compares it with the array length, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterator<T> implements Iterator<T>, ViewGroupMarker {

    @NotNull
    public final T[] array;
    public int index;

    public ArrayIterator(@NotNull T[] array) {
        this.array = array;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean hasNext() {
        return this.index < this.array.length;
    }

    public T next() {
        try {
            T[] items = this.array;
            int current = this.index;
            this.index = current + 1;
            return items[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index was advanced before the failed read, so it is stepped back; at index 3 on
            // a 3-element array it stays 3 after the throw.
            this.index = this.index - 1;
            throw new NoSuchElementException(e.getMessage());
        }
    }

}
