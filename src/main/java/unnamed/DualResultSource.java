/*
 * Declares a source of a primary and a secondary ResultItem, both non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DualResultSource {
    @NotNull ResultItem getPrimaryResult();


    @NotNull ResultItem getSecondaryResult();

}
