/*
 * Provides one shared EventSink object, INSTANCE; the class declares nothing else.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StabilityMarker implements EventSink {

    @NotNull
    public static final StabilityMarker INSTANCE = new StabilityMarker();
}
