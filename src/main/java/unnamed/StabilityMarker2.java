/*
 * Supplies one shared EventSink instance with no state or methods of its own, marked stable for
 * Compose.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StabilityMarker2 implements EventSink {
    @NotNull
    public static final StabilityMarker2 INSTANCE = new StabilityMarker2();
}
