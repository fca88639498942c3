/*
 * Walks a float array from index 0 upward and returns each element once as a primitive float; the
 * constructor keeps the caller's array by reference.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayIterator extends AbstractFloatIterator {
    @NotNull
    public final float[] values;
    public int position;

    public FloatArrayIterator(@NotNull float[] fArr) {
        this.values = fArr;
    }

    @Override
    public float nextFloat() {
        // position is bumped before the read, so on overrun it is stepped back to the length
        // before throwing, which keeps hasNext false.
        try {
            float[] fArr = this.values;
            int i = this.position;
            this.position = i + 1;
            return fArr[i];
        }
        catch (ArrayIndexOutOfBoundsException e) {
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.position < this.values.length;
    }
}
