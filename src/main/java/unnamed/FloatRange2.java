/*
 * A closed float interval from start to endInclusive, behind the generic Interval interface. It
 * boxes its bounds as Float and unboxes any Number given to contains or isLessThanOrEqual. A range
 * whose start exceeds endInclusive is empty, and empty ranges all compare equal and hash to -1.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatRange2 implements Interval {

    public final float endInclusive;

    public final float start;

    public FloatRange2(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public boolean contains(Comparable value) {
        // A value that is not a Number throws ClassCastException; NaN fails both comparisons, so
        // it is never contained.
        float floatValue = ((Number) value).floatValue();
        return floatValue >= this.start && floatValue <= this.endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so a NaN bound also makes the range empty: for 1f..NaN, 1f <= NaN
        // is false, so isEmpty is true.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof FloatRange2)) {
            return false;
        }
        if (!isEmpty() || !((FloatRange2) other).isEmpty()) {
            return this.start == ((FloatRange2) other).start && this.endInclusive == ((FloatRange2) other).endInclusive;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endInclusive);
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    @Override
    public boolean isLessThanOrEqual(Comparable first, Comparable second) {
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }
}
