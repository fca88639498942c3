/*
 * Supplies a primary and a secondary ButtonStyleTheme, both declared non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DualSourceProvider
{
    @NotNull
    ButtonStyleTheme getPrimary();

    @NotNull
    ButtonStyleTheme getSecondary();
}
