/*
 * Offers one shared StabilityMarker4 instance and declares nothing beyond it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultStabilityMarker implements StabilityMarker4 {
    @NotNull
    public static final DefaultStabilityMarker INSTANCE = new DefaultStabilityMarker();
}
