/*
 * Wraps one long reading from a time source and compares marks by subtracting their readings into
 * a packed duration long, whose lowest bit marks the unit while the higher bits hold the amount.
 * minus handles the two infinite readings first, then subtracts directly, and splits into
 * millisecond and nanosecond parts only when the plain subtraction overflows. compareTo, equals
 * and hashCode all depend on reading alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.NotNull;

public final class ValueTimeMark implements ComparableTimeMark {
    public final long reading;

    public ValueTimeMark(long reading) {
        super();
        this.reading = reading;
    }

    /**
     * Returns this reading minus the other's as a packed duration, and accepts only another
     * ValueTimeMark. When both readings are the same infinite value, the result stays at zero.
     */
    public long minus(@NotNull ComparableTimeMark other) {
        long reading = this.reading;
        if (!(other instanceof ValueTimeMark)) {
            throw new IllegalArgumentException(
                    "Subtracting or comparing time marks from different time sources is not possible: " +
                            "ValueTimeMark(reading=" + reading + ")" + " and " + other
            );
        }
        long otherReading = ((ValueTimeMark) other).reading;
        long result = 0L;
        // a reading of Long.MAX_VALUE or Long.MIN_VALUE stands for an infinite mark
        if ((otherReading - 1L | 1L) == Long.MAX_VALUE) {
            if (reading != otherReading) {
                long otherDuration = DurationFactory.toDuration(otherReading, DurationUnit.DAYS);
                // negate the duration, keeping its unit bit
                result = (-(otherDuration >> 1) << 1) + ((int) otherDuration & 1);
            }
        } else if ((1L | reading - 1L) == Long.MAX_VALUE) {
            result = DurationFactory.toDuration(reading, DurationUnit.DAYS);
        } else {
            long difference = reading - otherReading;
            long nanosDuration;
            // Detects overflow in reading minus otherReading. It is true only when the operands
            // differ in sign and the result took otherReading's sign; for example, Long.MAX_VALUE
            // - 1 minus -10 wraps to a negative number.
            if (((difference ^ reading) & ~(difference ^ otherReading)) < 0L) {
                // the plain difference overflowed: subtract millisecond and nanosecond parts separately
                long nanosInMilli = 1000000;
                // Example: 2,500,000 and 1,200,000 split into 2 - 1 = 1 ms and 500,000 - 200,000 =
                // 300,000 ns, which together make 1,300,000 ns. The nanosecond part stays within
                // ±1,999,999.
                long millisDiff = reading / nanosInMilli - otherReading / nanosInMilli;
                long nanosDiff = reading % nanosInMilli - otherReading % nanosInMilli;
                result = DurationFactory.toDuration(millisDiff, DurationUnit.MILLISECONDS);
                nanosDuration = DurationFactory.toDuration(nanosDiff, DurationUnit.NANOSECONDS);
                if (DurationValue.isInfinite(result)) {
                    // An infinite millisecond part is returned as the result, unless the
                    // nanosecond part is infinite with the opposite sign, which the XOR sign test
                    // detects.
                    if (DurationValue.isInfinite(nanosDuration) && (nanosDuration ^ result) < 0L) {
                        throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
                    }
                    return result;
                }
                if (!DurationValue.isInfinite(nanosDuration)) {
                    // When both parts have the same unit bit, their raw amounts are added. The sum
                    // is re-encoded in nanoseconds if it fits the nanosecond range, otherwise in
                    // milliseconds, and clamped to the largest millisecond amount.
                    if (((int) result & 1) == ((int) nanosDuration & 1)) {
                        long sum = (result >> 1) + (nanosDuration >> 1);
                        if (DurationValue.isInNanos(result)) {
                            if (new LongInterval(-4611686018426999999L, 4611686018426999999L).contains(sum)) {
                                nanosDuration = DurationFactory.fromNanos(sum);
                            } else {
                                nanosDuration = DurationFactory.fromMillis(sum / nanosInMilli);
                            }
                        } else if (new LongInterval(-4611686018426L, 4611686018426L).contains(sum)) {
                            nanosDuration = DurationFactory.fromNanos(sum * nanosInMilli);
                        } else {
                            nanosDuration = DurationFactory.fromMillis(RangeUtils.coerceIn(sum, -4611686018427387903L, 4611686018427387903L));
                        }
                    } else if (DurationValue.isInMillis(result)) {
                        // When the units differ, the millisecond amount is passed first, which is
                        // why the operands swap between these two calls.
                        nanosDuration = DurationValue.addValuesMixedRanges(result >> 1, nanosDuration >> 1);
                    } else {
                        nanosDuration = DurationValue.addValuesMixedRanges(nanosDuration >> 1, result >> 1);
                    }
                }
            } else {
                nanosDuration = DurationFactory.toDuration(difference, DurationUnit.NANOSECONDS);
            }
            result = nanosDuration;
        }
        return result;
    }

    @Override
    public int compareTo(Object o) {
        ComparableTimeMark other = (ComparableTimeMark) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Marks from another time source throw here instead of comparing.
        long difference = minus(other);
        return DurationValue.compare(difference, 0L);
    }

    @Override
    public boolean equals(Object other) {
        long value = this.reading;
        return other instanceof ValueTimeMark && value == ((ValueTimeMark) other).reading;
    }

    @Override
    public String toString() {
        return "ValueTimeMark(reading=" + reading + ")";
    }

    @Override
    public int hashCode() {
        long value = this.reading;
        // Folds the high and low halves the same way Long.hashCode does, so equal readings give
        // equal hashes, as equals requires.
        return (int) (value ^ (value >>> 32));
    }
}
