package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Byte payload storage; the write, remove and read calls are suspending and complete through the
 * continuation.
 */
public interface ByteArrayStore {
    void setData(@Nullable byte[] data);

    @Nullable
    byte[] getData();

    @Nullable
    Object writeData(@NotNull byte[] data, @NotNull u10<? super Boolean> continuation);

    @Nullable
    Object removeEntry(int index, @NotNull u10<? super Boolean> continuation);

    @Nullable
    Object readData(@NotNull u10<? super byte[]> continuation);
}
