/*
 * A single shared EventSink instance that declares no methods of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NoOpGate implements EventSink {
   @NotNull
   public static final NoOpGate INSTANCE = new NoOpGate();
}
