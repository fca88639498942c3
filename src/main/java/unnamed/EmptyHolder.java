/*
 * A stateless EventSink shared through its single INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyHolder implements EventSink {
    @NotNull
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
