/*
 * Iterates a char array from index zero, one char per nextChar call, and turns an out-of-range
 * read into a NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.CharIterator;

import org.jetbrains.annotations.NotNull;

public final class CharArrayIterator extends CharIterator {
    @NotNull
    public final char[] chars;
    public int position;

    public CharArrayIterator(@NotNull char[] chars) {
        this.chars = chars;
    }

    @Override
    public char nextChar() {
        try {
            char[] array = this.chars;
            int index = this.position;
            this.position = index + 1;
            return array[index];
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            // Undoes the increment from the failed read, so position stays at the array length and
            // hasNext keeps returning false.
            --this.position;
            throw new NoSuchElementException(arrayIndexOutOfBoundsException.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.position < this.chars.length;
    }
}
