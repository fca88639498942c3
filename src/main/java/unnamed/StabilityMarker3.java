/*
 * Single shared EventSink instance with no state of its own, marked as stable for Compose.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StabilityMarker3 implements EventSink {
    @NotNull
    public static final StabilityMarker3 INSTANCE = new StabilityMarker3();
}
