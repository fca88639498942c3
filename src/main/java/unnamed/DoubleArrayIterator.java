/*
 * Iterates a double array in order from index 0; hasNext is true while index is below the length.
 * A call to nextDouble past the end rolls the index back and throws NoSuchElementException, so the
 * index stays at the length. For example, with length 2, two calls leave index 2 and hasNext
 * false.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayIterator extends AbstractDoubleIterator {
    @NotNull
    public final double[] array;
    public int index;

    public DoubleArrayIterator(@NotNull double[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return (this.array.length - this.index) + -1 >= 0;
    }

    @Override
    public double nextDouble() {
        try {
            double[] dArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return dArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
