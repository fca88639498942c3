/*
 * Holds the single shared StabilityMarker4 instance; it adds no members.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyInstance implements StabilityMarker4 {
    @NotNull
    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
