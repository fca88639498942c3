/*
 * Contract for a player that plays audio from a nullable URL, reports duration and position, and
 * notifies a listener.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface AudioPlayer {
    long getDuration();
    long getPosition();
    void pause();
    void play(@Nullable String audioUrl);
    void reset();
    void resume();
    void setListener(@Nullable VideoPlayerListener2 videoPlayerListener);
}
