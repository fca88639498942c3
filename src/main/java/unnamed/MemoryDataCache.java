package unnamed;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Frog byte cache in memory, used when the mapped file cannot be opened: the same buffer rules as
 * MmapDataCache (cacheSize bytes, read empties it), but nothing is left over from an earlier run.
 */
public final class MemoryDataCache implements ByteArrayStore {
    public final TimingConfig config;
    public final ByteBuffer buffer;

    public MemoryDataCache(@NotNull TimingConfig config) {
        this.config = config;
        this.buffer = ByteBuffer.allocate(config.cacheSize);
    }

    @Override
    public void setData(@Nullable byte[] data) {
    }

    @Nullable
    @Override
    public byte[] getData() {
        return null;
    }

    @Nullable
    @Override
    public synchronized Object writeData(@NotNull byte[] data, @NotNull Continuation<? super Boolean> continuation) {
        try {
            buffer.put(data);
            return true;
        } catch (BufferOverflowException e) {
            return false;
        }
    }

    @Nullable
    @Override
    public synchronized Object removeEntry(int index, @NotNull Continuation<? super Boolean> continuation) {
        return buffer.remaining() >= index;
    }

    @Nullable
    @Override
    public synchronized Object readData(@NotNull Continuation<? super byte[]> continuation) {
        if (buffer.position() == 0) {
            return null;
        }
        byte[] cachedData = new byte[buffer.position()];
        buffer.flip();
        buffer.get(cachedData);
        buffer.clear();
        return cachedData;
    }
}
