/*
 * Keeps serialized records in a memory-mapped file in the app's files directory, appending each
 * write at the buffer's current position. That position is also saved in the file's trailing 8
 * bytes so writes survive a restart. The constructor first checks the file size: a file of the
 * wrong size has its contents copied into cachedData and is deleted, and getData exposes those
 * bytes. readData drains everything written so far and rewinds to zero. The data buffer and the
 * saved position are shared by all methods, and nothing here synchronizes access to them.
 */
package com.bramenia.android.frog.cache;

import android.content.Context;

import com.bramenia.android.frog.utils.FrogDebugLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ByteArrayStore;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import unnamed.TimingConfig;

public final class MmapDataCache implements ByteArrayStore {
    @NotNull
    public final TimingConfig config;
    @NotNull
    public final ByteBuffer buffer;
    @Nullable
    public byte[] cachedData;
    @NotNull
    public final IntBuffer indexBuffer;
    public final int indexPosition;


    public MmapDataCache(@NotNull Context context, boolean enableOnlineReport, @NotNull TimingConfig config) throws IOException {
        this.config = config;
        File cacheFile = new File(context.getFilesDir(), enableOnlineReport ? "frog.cache" : "frog-dev.cache");
        // Data area rounded up to a multiple of 8, plus 8 trailing bytes holding the saved write position
        int requestDataSize = config.cacheSize + (config.cacheSize % 8 == 0 ? 0 : 8 - (config.cacheSize % 8)) + 8;
        // For example, cacheSize 1001 needs 7 padding bytes, giving 1001 + 7 + 8 = 1016. A file of
        // any other length, such as one left by a different cacheSize, is recovered and deleted
        // before remapping.
        if (cacheFile.exists() && cacheFile.length() != requestDataSize) {
            FrogDebugLogger.instance.info("Incompatible cache file exists, recycle data.", null);
            handleIncompatibleCacheFile(cacheFile);
        }
        // Mode "rw" creates the file when it is missing, which is always the case right after an
        // incompatible file was deleted.
        FileChannel randomAccessFile = new RandomAccessFile(cacheFile, "rw").getChannel();
        MappedByteBuffer mapped;
        try {
            // Mapping a READ_WRITE region larger than the file extends the file to
            // requestDataSize.
            mapped = randomAccessFile.map(FileChannel.MapMode.READ_WRITE, 0, requestDataSize);
        } catch (Throwable t) {
            CloseableKt.closeFinally(randomAccessFile, t);
            throw t;
        }
        // The channel is closed once the mapping exists; the MappedByteBuffer stays usable after
        // the close.
        CloseableKt.closeFinally(randomAccessFile, null);
        buffer = mapped;

        // A duplicate has its own position and limit, so the absolute int reads and writes of the
        // saved position never move the data buffer's position.
        this.indexBuffer = buffer.duplicate().asIntBuffer();
        this.indexBuffer.limit(requestDataSize / 4);
        // Int index of the first trailing byte; for 1016 bytes this is (1016 - 8) / 4 = 252.
        this.indexPosition = (requestDataSize - 8) / 4;

        // A saved value outside [0, cacheSize) cannot be a valid write position, so it restarts at
        // 0.
        if (getSavedPosition() < 0 || getSavedPosition() >= this.config.cacheSize) {
            setSavedPosition(0);
        }
        buffer.position(getSavedPosition());
        // Capping the limit at cacheSize keeps puts out of the padding and the position slot, so a
        // full cache overflows instead of overwriting the saved position.
        buffer.limit(this.config.cacheSize);

    }


    @Override
    public void setData(@Nullable byte[] bytes) {
        this.cachedData = null;
    }

    @Override
    @Nullable
    public byte[] getData() {
        // Non-null only when handleIncompatibleCacheFile recovered bytes and setData has not been
        // called since.
        return this.cachedData;
    }

    @Nullable
    @Override
    public Object writeData(@NotNull byte[] data, @NotNull Continuation<? super Boolean> $completion) {
        boolean isPut = true;
        try {
            // A put that does not fit throws before copying any byte, so the position and the
            // saved position stay consistent.
            buffer.put(data);
            // Persisting the position after each put lets a later instance resume appending after
            // the existing data instead of overwriting it.
            setSavedPosition(buffer.position());
        } catch (BufferOverflowException e) {
            isPut = false;
        }
        return isPut;
    }

    @Nullable
    @Override
    public Object removeEntry(int index, @NotNull Continuation<? super Boolean> $completion) {
        // True when at least index bytes are still free. For example, with cacheSize 1000 and
        // position 900, 100 gives true and 101 gives false.
        return (buffer.remaining() >= index);
    }

    @Nullable
    @Override
    public Object readData(@NotNull Continuation<? super byte[]> $completion) {
        // Cache is empty
        if (buffer.position() == 0) {
            return null;
        }
        // The array is sized to everything written since the last drain. For example, after 300
        // bytes, flip sets the limit to 300 and the position to 0, and get copies all 300.
        byte[] cachedData = new byte[buffer.position()];
        buffer.flip();
        buffer.get(cachedData);
        // Resetting both the saved and the live position, and restoring the limit, makes the next
        // write start over at offset 0.
        setSavedPosition(0);
        buffer.position(getSavedPosition());
        buffer.limit(config.cacheSize);

        return cachedData;
    }

    public final int getSavedPosition() {
        return indexBuffer.get(indexPosition);
    }

    public final void setSavedPosition(int position) {
        indexBuffer.put(indexPosition, position);
    }

    /***
     *
     * @param cacheFile 缓存文件
     */
    private void handleIncompatibleCacheFile(File cacheFile) {
        try {
            FileChannel channel = new FileInputStream(cacheFile).getChannel();

            try {
                ByteBuffer intBuffer = ByteBuffer.allocate(8);
                channel.read(intBuffer, cacheFile.length() - 8);
                // Reads the old write position from the first int of the old file's trailing 8
                // bytes; a negative value makes the allocation throw, which the catch turns into
                // null.
                int existPosition = intBuffer.getInt(0);
                cachedData = new byte[existPosition];
                channel.read(ByteBuffer.wrap(cachedData), 0);
            } catch (Throwable t) {
                CloseableKt.closeFinally(channel, t);
                throw t;
            }
            CloseableKt.closeFinally(channel, null);


        } catch (Exception e) {
            FrogDebugLogger.instance.error("Read incompatible cache file failed!", builder -> { builder.appendError(e); return kotlin.Unit.INSTANCE; });
            cachedData = null;
        } finally {
            // The file is deleted whether or not recovery succeeded, so the constructor always
            // maps a fresh file of the right size.
            cacheFile.delete();
        }
    }
}
