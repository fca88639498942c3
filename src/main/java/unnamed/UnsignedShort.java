/*
 * Holds a short interpreted as an unsigned 16-bit value from 0 to 65535 for ordering and printing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UnsignedShort implements Comparable {
  @NotNull
  public static final Companion Companion = new Companion(null);
  public final short value;

  public UnsignedShort(short s) {
    this.value = s;
  }

  @Override
  public int compareTo(Object obj) {
    short other = ((UnsignedShort) obj).value;
    // Masking with 65535 yields the unsigned value, so short -1 becomes 65535 and sorts above 1.
    return Intrinsics.compare(this.value & 65535, 65535 & other);
  }

  @Override
  public boolean equals(Object obj) {
    short value = this.value;
    return obj instanceof UnsignedShort && value == ((UnsignedShort) obj).value;
  }

  @Override
  @NotNull
  public String toString() {
    return String.valueOf(value & 65535);
  }

  @Override
  public int hashCode() {
    // The hash uses the signed short; this agrees with equals, which also compares the raw value.
    return value;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }
}
