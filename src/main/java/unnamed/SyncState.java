/*
 * Mutable holder of sync status: last sync date and id, syncing and dirty flags, and a pending
 * record, all set to null or false by the constructor.
 */
package unnamed;

import java.util.Date;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class SyncState {

    @Nullable
    public Date lastSyncDate;
    public boolean syncing;
    @Nullable
    public Long lastSyncId;
    public boolean dirty;

    public SyncState() {
        lastSyncDate = null;
        syncing = false;
        lastSyncId = null;
        dirty = false;
        pendingRecord = null;
    }

    @Nullable
    public WeakTarget pendingRecord;
}
