/*
 * An inclusive range of longs with step 1, built on LongProgression's start and last fields. A
 * range is empty when start exceeds last. All empty ranges are equal to each other and hash to -1.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LongRange extends LongProgression implements ValueRange {
    static {
        // Empty range instance created at class load; no reference is kept
        new LongRange(1L, 0L);
    }

    public boolean containsLong(long value) {
        // Both ends are inclusive, so 1..3 contains 1 and 3; an empty range such as 5..1 contains
        // nothing.
        return start <= value ? value <= last : false;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Any Number is narrowed to long, so 2.9 is tested as 2; a non-Number argument throws
        // ClassCastException.
        return containsLong(((Number)comparable).longValue());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof LongRange)) {
            return false;
        }
        else {
            // Empty ranges match regardless of their bounds, so 5..1 equals 3..0.
            return isEmpty() && ((LongRange)other).isEmpty() ? true : (start == ((LongRange)other).start ? last == ((LongRange)other).last : false);
        }
    }

    @Override
    public Comparable getEndInclusive() {
        return last;
    }

    @Override
    public Comparable getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        int result;
        if (isEmpty()) {
            result = -1;
        }
        else {
            long startValue = start;
            long lastValue = last;
            // Each bound's high 32 bits are XORed onto its low bits, then combined as 31 * start +
            // last and truncated to int; 0..1 hashes to 1.
            result = (int)(31 * (startValue ^ startValue >>> 32) + (lastValue ^ lastValue >>> 32));
        }

        return result;
    }

    @Override
    public boolean isEmpty() {
        return start > last;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        builder.append("..");
        builder.append(last);
        return builder.toString();
    }

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }
}
