/*
 * Shared single EventSink instance, reached through INSTANCE, that adds no members.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TrackSink implements EventSink {

    @NotNull
    public static final TrackSink INSTANCE = new TrackSink();

}
