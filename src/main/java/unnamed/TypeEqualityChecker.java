/*
 * Contract that decides whether two non-null TaskCallback values count as equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypeEqualityChecker {
    boolean areEqual(@NotNull TaskCallback first, @NotNull TaskCallback second);
}
