/*
 * A stateless shared ActionCallback instance that carries the Compose inferred-stability
 * annotation.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StabilityHolder implements ActionCallback {
    @NotNull
    public static final StabilityHolder INSTANCE = new StabilityHolder();
}
