/*
 * Contract for a store of one optional byte array, with write, remove-by-index and read in Kotlin
 * suspend form: each takes a Continuation and returns a result or a suspension marker.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ByteArrayStore {
    void setData(@Nullable byte[] data);

    @Nullable
    byte[] getData();

    @Nullable
    Object writeData(@NotNull byte[] data, @NotNull kotlin.coroutines.Continuation<? super Boolean> continuation);

    @Nullable
    Object removeEntry(int index, @NotNull kotlin.coroutines.Continuation<? super Boolean> continuation);

    @Nullable
    Object readData(@NotNull kotlin.coroutines.Continuation<? super byte[]> continuation);
}
