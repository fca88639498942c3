/*
 * Provides one shared ActionCallback instance, reached through the static field instance, that
 * declares no behaviour of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NoopStabilityMarker implements ActionCallback {
    @NotNull
    public static final NoopStabilityMarker instance = new NoopStabilityMarker();
}
