/*
 * Offers one shared EventSink instance and declares nothing beyond it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultEventSink implements EventSink {
    @NotNull
    public static final DefaultEventSink INSTANCE = new DefaultEventSink();
}
