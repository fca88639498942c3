/*
 * A range of comparable values that adds an overlaps check, taking two values of the element type,
 * to containment and emptiness.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Interval<T extends Comparable<? super T>> extends ValueRange<T> {
    @Override
    boolean contains(@NotNull T t);

    @Override
    boolean isEmpty();

    boolean overlaps(@NotNull T t, @NotNull T t2);
}
