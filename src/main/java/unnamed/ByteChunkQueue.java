/*
 * Queue of byte-array chunks: offer adds one, poll may return null, and canAccept tests a size.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ByteChunkQueue {
    boolean offer(@NotNull byte[] chunk);

    @Nullable
    byte[] poll();

    boolean canAccept(int size);

    boolean isEmpty();
}
