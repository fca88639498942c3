package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * A Marker implementation that holds no state and adds no members.
 */
@StabilityInferred(parameters=0)
public final class StableMarker
implements Marker {
}
