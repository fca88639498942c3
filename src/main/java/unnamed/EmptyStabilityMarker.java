/*
 * StabilityMarker4 implementation with no members, shared through the static INSTANCE field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyStabilityMarker implements StabilityMarker4 {
    @NotNull
    public static final EmptyStabilityMarker INSTANCE = new EmptyStabilityMarker();
}
