/*
 * Offers one shared INSTANCE of a stateless final class implementing StabilityMarker4.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultProvider implements StabilityMarker4 {
    @NotNull
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
