/*
 * A stateless marker implementation with one shared INSTANCE and no members of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Placeholder implements StabilityMarker4 {

    @NotNull
    public static final Placeholder INSTANCE = new Placeholder();
}
