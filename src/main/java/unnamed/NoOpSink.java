/*
 * A single shared instance of StabilityMarker4 and ActionCallback, adding no methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NoOpSink implements StabilityMarker4, ActionCallback {
   @NotNull
   public static final NoOpSink INSTANCE = new NoOpSink();
}
