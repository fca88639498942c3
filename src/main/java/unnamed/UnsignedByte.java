/*
 * Wraps a byte and reads it as 0 to 255 for printing and ordering, while equality and hashing use
 * the raw signed byte.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UnsignedByte implements Comparable {

    @NotNull
    public static final UnsignedByte.Companion Companion = new Companion(null);

    public final byte value;

    public UnsignedByte(byte v) {
        this.value = v;
    }

    @Override
    @NotNull
    public String toString() {
        // Masking with 0xFF reads the byte as unsigned, so byte -1 prints as 255.
        return String.valueOf(this.value & 0xFF);
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnsignedByte && this.value == ((UnsignedByte) obj).value;
    }

    @Override
    public int compareTo(Object other) {
        byte thatValue = ((UnsignedByte) other).value;
        // Both sides are masked, so byte -128 (read as 128) sorts above 127. An argument that is
        // not an UnsignedByte throws ClassCastException.
        return Intrinsics.compare(this.value & 0xFF, thatValue & 0xFF);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
