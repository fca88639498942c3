package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The media player's log.
 */
public interface MediaLogger {
    void log(@NotNull String message);
}
