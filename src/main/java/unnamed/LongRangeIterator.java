/*
 * Iterates a long arithmetic progression from first to last by step, including both ends, counting
 * up or down according to the sign of step.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends kotlin.collections.LongIterator {
    public boolean hasRemaining;
    public final long step;
    public long nextValue;
    public final long end;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        // A range that runs against its step is empty, for example first 5, last 1, step 1. In
        // that case nextValue is parked at end and hasRemaining is false.
        if (step > 0L ? first > last : first < last) {
            hasElements = false;
        }
        this.hasRemaining = hasElements;
        this.nextValue = hasElements ? first : this.end;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public long nextLong() {
        long value = this.nextValue;
        // Iteration stops only when nextValue equals end, so end must be reachable from first in
        // whole steps, as with 0, 2, 4 for first 0, last 4, step 2. The end value is returned
        // once, and the next call throws.
        if (value == this.end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.nextValue += this.step;
        }
        return value;
    }
}
