package unnamed;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogPersister {
    /**
     * Returns up to limit entries starting at offset, as a byte payload paired with a list of Long
     * values.
     */
    @Nullable
    Object readChunk(int limit, int offset, @NotNull SuspendContinuation<? super Pair<byte[], ? extends List<Long>>> continuation);

    @Nullable
    Object removeTimestamp(long timestamp, @NotNull SuspendContinuation<? super Boolean> continuation);

    /**
     * Bulk form of removeTimestamp. The Boolean reports the outcome through the continuation.
     */
    @Nullable
    Object removeTimestamps(@NotNull List<Long> timestamps, @NotNull SuspendContinuation<? super Boolean> continuation);

    @Nullable
    Object writeChunk(@NotNull byte[] bArr, @NotNull SuspendContinuation<? super Boolean> continuation);
}
