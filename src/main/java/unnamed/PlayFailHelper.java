package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Callback pair for a playback attempt.
 */
public interface PlayFailHelper {
    void onStart();
    /**
     * The error may be null, so implementations must handle a call that has no error text.
     */
    void onResult(@Nullable String error);
}
