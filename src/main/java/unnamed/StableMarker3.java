/*
 * Stateless EventSink kept as one shared INSTANCE and annotated for Compose as stable; it adds no
 * members of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StableMarker3 implements EventSink {

    @NotNull
    public static final StableMarker3 INSTANCE = new StableMarker3();
}
