/*
 * Boxes one primitive per subclass, with equality and hashing by value. Two holders are equal only
 * when they are the same subclass with equal values, so IntHolder(1) never equals LongHolder(1).
 * Each toString prints the subclass name and the value. ReferenceHolder also stores a long and
 * adds isZero.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ValueHolder4 {

    /**
     * The marker argument is ignored, and every subclass here passes null.
     */
    public ValueHolder4(ConstructorMarker marker) {
    }

    public static final class ReferenceHolder extends ValueHolder4 {

        @Override
        @NotNull
        public String toString() {
            // For example, value 42 prints as ReferenceHolder(value=42).
            return "ReferenceHolder(value=" + value + ")";
        }

        public final boolean isZero() {
            // True only for 0L.
            return value == 0L;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (!(o instanceof ReferenceHolder))
                return false;
            // Only value is compared, since the type check above already rules out other
            // subclasses.
            if (value != ((ReferenceHolder) o).value)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the upper 32 bits onto the lower 32, so 1L << 32 hashes to 1.
            return (int) (value ^ value >>> 32);
        }

        public ReferenceHolder(long v) {
            super(null);
            value = v;
        }

        public final long value;
    }

    public static final class BooleanHolder extends ValueHolder4 {

        @Override
        @NotNull
        public String toString() {
            return "BooleanHolder(value=" + value + ")";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (!(o instanceof BooleanHolder))
                return false;
            if (value != ((BooleanHolder) o).value)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, consistent with equals.
            return value ? 1 : 0;
        }

        public BooleanHolder(boolean v) {
            super(null);
            value = v;
        }

        public final boolean value;
    }

    public static final class CharHolder extends ValueHolder4 {

        @Override
        @NotNull
        public String toString() {
            return "CharHolder(value=" + value + ")";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (!(o instanceof CharHolder))
                return false;
            if (value != ((CharHolder) o).value)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the char code, so 'A' gives 65.
            return (int) value;
        }

        public CharHolder(char v) {
            super(null);
            value = v;
        }

        public final char value;
    }

    public static final class FloatHolder extends ValueHolder4 {

        @Override
        @NotNull
        public String toString() {
            return "FloatHolder(value=" + value + ")";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (!(o instanceof FloatHolder))
                return false;
            // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from
            // -0.0f, which keeps equals consistent with the bit-based hash.
            if (Float.compare(value, ((FloatHolder) o).value) != 0)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the float's bit pattern, so 0.0f and -0.0f hash differently, just as equals
            // separates them.
            return Float.floatToIntBits(value);
        }

        public FloatHolder(float v) {
            super(null);
            value = v;
        }

        public final float value;
    }

    public static final class DoubleHolder extends ValueHolder4 {

        @Override
        @NotNull
        public String toString() {
            return "DoubleHolder(value=" + value + ")";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (!(o instanceof DoubleHolder))
                return false;
            // Follows the same NaN and signed-zero rules as FloatHolder, through Double.compare.
            if (Double.compare(value, ((DoubleHolder) o).value) != 0)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Takes the raw bits and folds the upper half onto the lower half.
            long bits = Double.doubleToLongBits(value);
            return (int) (bits ^ bits >>> 32);
        }

        public DoubleHolder(double v) {
            super(null);
            value = v;
        }

        public final double value;
    }

    public static final class ByteHolder extends ValueHolder4 {

        @Override
        @NotNull
        public String toString() {
            return "ByteHolder(value=" + value + ")";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (!(o instanceof ByteHolder))
                return false;
            // Both bytes are widened to int before the != comparison.
            if (value != ((ByteHolder) o).value)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Widens to int with the sign kept, so byte -1 hashes to -1.
            return value;
        }

        public ByteHolder(byte v) {
            super(null);
            value = v;
        }

        public final byte value;
    }

    public static final class ShortHolder extends ValueHolder4 {

        @Override
        @NotNull
        public String toString() {
            return "ShortHolder(value=" + value + ")";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (!(o instanceof ShortHolder))
                return false;
            if (value != ((ShortHolder) o).value)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Sign-extended, so short -2 hashes to -2.
            return value;
        }

        public ShortHolder(short v) {
            super(null);
            value = v;
        }

        public final short value;
    }

    public static final class IntHolder extends ValueHolder4 {

        @Override
        @NotNull
        public String toString() {
            return "IntHolder(value=" + value + ")";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (!(o instanceof IntHolder))
                return false;
            if (value != ((IntHolder) o).value)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The value itself is the hash.
            return value;
        }

        public IntHolder(int v) {
            super(null);
            value = v;
        }

        public final int value;
    }

    public static final class LongHolder extends ValueHolder4 {

        @Override
        @NotNull
        public String toString() {
            return "LongHolder(value=" + value + ")";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o)
                return true;
            if (!(o instanceof LongHolder))
                return false;
            if (value != ((LongHolder) o).value)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fold as ReferenceHolder. For example, -1L gives 0xFFFFFFFF00000000,
            // which truncates to 0.
            return (int) (value ^ value >>> 32);
        }

        public LongHolder(long v) {
            super(null);
            value = v;
        }

        public final long value;
    }

}
