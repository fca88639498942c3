/*
 * Derives progress figures from a TaskState. It gives downloaded and total byte counts for each
 * state variant, and a whole-number percent clamped to 0–100.
 */
package com.vallenix.android.encyclopedia.offlinedownload.data;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TaskStateKt {
    public static final int percentOf(long downloadedBytes, long totalBytes) {
        // A zero or negative total would make the division meaningless, so the result is 0, for
        // example while the total is still unknown.
        if (totalBytes <= 0) {
            return 0;
        }
        // The division is done in double and then truncated. For example, 333 of 1000 gives 33.3,
        // which becomes 33; 1200 of 1000 gives 120, which is clamped to 100.
        return RangesKt.coerceIn((int) ((((double) downloadedBytes) * 100) / ((double) totalBytes)), 0, 100);
    }

    public static final long downloadedBytesOf(@NotNull TaskState taskState) {
        Intrinsics.checkNotNullParameter(taskState, "<this>");
        if (taskState instanceof TaskState.Downloading) {
            return ((TaskState.Downloading) taskState).getDownloadedBytes();
        }
        if (taskState instanceof TaskState.Paused) {
            return ((TaskState.Paused) taskState).getDownloadedBytes();
        }
        // Done reports sizeBytes as both downloaded and total, so percentOf gives 100 whenever the
        // size is positive.
        if (taskState instanceof TaskState.Done) {
            return ((TaskState.Done) taskState).getSizeBytes();
        }
        // Queued counts as 0 downloaded but still reports its total in totalBytesOf.
        if ((taskState instanceof TaskState.Queued ? true : Intrinsics.areEqual(taskState, TaskState.NotDownloaded.INSTANCE) ? true : taskState instanceof TaskState.Failed)) {
            return 0L;
        }
        // Any TaskState variant not checked above throws, so a new subtype must be handled in both
        // functions.
        throw new NoWhenBranchMatchedException();
    }

    public static final long totalBytesOf(@NotNull TaskState taskState) {
        Intrinsics.checkNotNullParameter(taskState, "<this>");
        if (taskState instanceof TaskState.Downloading) {
            return ((TaskState.Downloading) taskState).getTotalBytes();
        }
        if (taskState instanceof TaskState.Paused) {
            return ((TaskState.Paused) taskState).getTotalBytes();
        }
        if (taskState instanceof TaskState.Queued) {
            return ((TaskState.Queued) taskState).getTotalBytes();
        }
        if (taskState instanceof TaskState.Done) {
            return ((TaskState.Done) taskState).getSizeBytes();
        }
        if (Intrinsics.areEqual(taskState, TaskState.NotDownloaded.INSTANCE) ? true : taskState instanceof TaskState.Failed) {
            return 0L;
        }
        throw new NoWhenBranchMatchedException();
    }
}
