/*
 * A single shared marker object that Compose stability inference records with zero stability
 * parameters.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StableMarker2 implements StabilityMarker$Stable2 {
    @NotNull
    public static final StableMarker2 INSTANCE = new StableMarker2();
}
