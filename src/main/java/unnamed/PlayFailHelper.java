package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Watches a playback attempt for failure.
 */
public interface PlayFailHelper {
    void stopWatch();
    /**
     * The reason may be null, so implementations must handle a call that has no text.
     */
    void startWatch(@Nullable String url);
}
