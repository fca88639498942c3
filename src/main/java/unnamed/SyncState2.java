/*
 * Single shared instance holding a lock object and a started flag for callers to coordinate on.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public final class SyncState2 {
    public static final SyncState2 INSTANCE = new SyncState2();

    @NotNull
    public final Object lock = new Object();
    public boolean started;
}
