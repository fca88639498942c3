package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Watches the playback of one audio: it is told the audio's url, and its duration once the player
 * is ready.
 */
public interface AudioMonitor extends DurationCallback {
    void setAudioUrl(@NotNull String audioUrl);
}
