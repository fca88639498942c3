/*
 * Holds one shared, stateless EventSink instance for callers that need a default.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstanceHolder3 implements EventSink {

    @NotNull
    public static final DefaultInstanceHolder3 instance = new DefaultInstanceHolder3();
}
