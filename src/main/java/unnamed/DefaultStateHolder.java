/*
 * Provides one shared ActionCallback instance, reached through INSTANCE, and adds no state or
 * methods of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DefaultStateHolder implements ActionCallback {
    @NotNull
    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder();
}
