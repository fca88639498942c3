/*
 * An immutable value that pairs a download task key with its total byte count. Equality, hash and
 * text form are all derived from these two fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DownloadItem {

    @NotNull
    public final TaskKey taskKey;
    public final long totalBytes;

    public DownloadItem(@NotNull TaskKey taskKey, long totalBytes) {
        this.taskKey = taskKey;
        this.totalBytes = totalBytes;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadItem)) {
            return false;
        }
        DownloadItem downloadItem = (DownloadItem) other;
        // Two items are equal only when the keys are equal and the byte totals match exactly. A
        // different total alone makes them unequal.
        if (!Intrinsics.areEqual(this.taskKey, downloadItem.taskKey)) {
            return false;
        }
        return this.totalBytes == downloadItem.totalBytes;
    }

    @Override
    public int hashCode() {
        // taskKey must not be null, because it is dereferenced here. Combining the hashes as 31 *
        // key hash + long hash keeps equal items at equal hashes.
        int result = this.taskKey.hashCode();
        return (31 * result) + Long.hashCode(this.totalBytes);
    }

    @Override
    @NotNull
    public String toString() {
        return "Item(taskKey=" + this.taskKey + ", totalBytes=" + this.totalBytes + ')';
    }
}
