/*
 * Contract for a range of comparable values with a start, an inclusive end, a membership test and
 * an emptiness check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueRange<T extends Comparable<? super T>> {
    boolean contains(@NotNull T t);


    @NotNull
    T getEndInclusive();

    @NotNull
    T getStart();

    boolean isEmpty();
}
