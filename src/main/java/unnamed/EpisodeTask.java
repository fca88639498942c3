package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * show is a plain call. Both awaits are suspending and complete with Unit.
 */
public interface EpisodeTask {
    void show();

    @Nullable
    Object awaitPrimary(@NotNull SuspendContinuation<? super Unit> continuation);

    @Nullable
    Object awaitSecondary(@NotNull SuspendContinuation<? super Unit> continuation);
}
