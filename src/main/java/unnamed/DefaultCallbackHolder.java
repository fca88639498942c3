/*
 * Provides one shared, stateless StabilityMarker4 implementation through the static INSTANCE
 * field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultCallbackHolder implements StabilityMarker4 {
    @NotNull
    public static final DefaultCallbackHolder INSTANCE = new DefaultCallbackHolder();
}
