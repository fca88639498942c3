/*
 * Contract for playback bound to a coroutine scope that can schedule at a time, pause and stop.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface PlaybackController {
    void attachScope(@NotNull CoroutineScope scope);

    void scheduleAt(@NotNull CoroutineScope scope, long timeMillis);

    void pause();

    void stop();
}
