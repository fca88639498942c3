/*
 * Creates one EventSink instance as soon as the class initializes and shares it through a static
 * field.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SharedInstanceHolder implements EventSink {
    @NotNull
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
