/*
 * A shared single instance of an EventSink that adds no members of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstanceHolder2 implements EventSink {
    @NotNull
    public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();
}
