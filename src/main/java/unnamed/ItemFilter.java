/*
 * Single-method predicate deciding whether a non-null item is accepted.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemFilter<Plain extends Item> {

    boolean accept(
            @NotNull
                    Plain plain
    );
}
