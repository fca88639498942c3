/*
 * Pairs a value with a presence flag; the cast to T is unchecked, so mismatches fail only when
 * read.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OptionalValue<T> {
   public final T value;
   public final boolean isPresent;

   public OptionalValue(boolean isPresent, boolean unusedFlag, Object value, DefaultConstructorMarker marker) {
      this.isPresent = isPresent;
      this.value = (T) value;
   }
}
