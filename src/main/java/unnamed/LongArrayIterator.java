/*
 * Walks a long array from index 0 upward, returning one element per nextLong call.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;

import org.jetbrains.annotations.NotNull;

public final class LongArrayIterator extends LongIterator {

    public int index;

    @NotNull
    public final long[] array;

    public LongArrayIterator(@NotNull long[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public long nextLong() {
        try {
            long[] array = this.array;
            int i = this.index;
            this.index = i + 1;
            return array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so a call past the end leaves index at the array length. For
            // length 2, index goes from 2 to 3 and back to 2, and hasNext stays false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
