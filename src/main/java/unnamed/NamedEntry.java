/*
 * Contract for anything that exposes a non-null name string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface NamedEntry {
    @NotNull
    String getName();
}
