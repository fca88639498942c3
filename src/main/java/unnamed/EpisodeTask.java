package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * show is a plain call. Both awaits are suspending and complete with UnitResult.
 */
public interface EpisodeTask {
    void show();

    @Nullable
    Object awaitPrimary(@NotNull SuspendContinuation<? super UnitResult> continuation);

    @Nullable
    Object awaitSecondary(@NotNull SuspendContinuation<? super UnitResult> continuation);
}
