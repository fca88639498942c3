/*
 * Keeps a byte log and a sequence counter in a memory-mapped file in the app's files directory,
 * named per process and per release flag. The file holds capacity data bytes padded to a multiple
 * of 8, then an int head giving how many bytes are written, then a long counter. append writes at
 * the head and stores it, drain returns what was written and resets the head, reserve and isEmpty
 * inspect it, and next hands out counter values. Only next takes the lock.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MmapQueue implements ByteSource2, SeqIdGenerator {
    public final int capacity;
    @NotNull
    public final Object lock;
    @NotNull
    public final ByteBuffer buffer;
    /**
     * Both views are built from duplicates of buffer, so their indexed reads and writes never move
     * the data position that append and drain depend on.
     */
    @NotNull
    public final IntBuffer headerBuffer;
    public final int headerIndex;
    @NotNull
    public final LongBuffer counterBuffer;
    public final int counterIndex;
    /**
     * Data recovered from a cache file of another size; the next drain returns it before any
     * mapped data, and isEmpty ignores it.
     */
    @Nullable
    public byte[] pendingBytes;

    public MmapQueue(@NotNull Context context, boolean release, int capacity) throws IOException {
        this.capacity = capacity;
        this.lock = new Object();
        String cacheNameFormat = release ? "tutor-carp.%s.cache" : "tutor-carp-inhouse.%s.cache";
        Object[] formatArgs = new Object[1];
        String cachedName = ProcessNameCache.processName;
        Long savedCounter = null;
        String processName;
        // The lookup order is the shared cache, then Application.getProcessName on API 28 and
        // later, then /proc/<pid>/cmdline, then the running-process list matched by pid; each name
        // found is cached.
        if (cachedName != null && cachedName.length() != 0) {
            processName = ProcessNameCache.processName;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            ProcessNameCache.processName = processName;
        } else {
            String cmdlinePath = ComposeUtils.concatWithInt("/proc/", android.os.Process.myPid(), "/cmdline");
            byte[] cmdline = new byte[1024];
            FileInputStream inputStream = new FileInputStream(cmdlinePath);
            Object result;
            try {
                int read;
                try {
                    read = inputStream.read(cmdline);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(inputStream, error);
                    throw error;
                }
                CloseableKt.closeFinally(inputStream, null);
                // At most 1024 bytes are read; trim also drops the trailing NUL, because it
                // removes every character at or below a space.
                result = read > 0 ? new String(cmdline, 0, read).trim() : null;
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            processName = (String) (result instanceof Result.Failure ? null : result);
            if (processName != null) {
                ProcessNameCache.processName = processName;
            } else {
                int myPid = android.os.Process.myPid();
                Object systemService = context.getSystemService("activity");
                ActivityManager activityManager;
                if (systemService instanceof ActivityManager) {
                    activityManager = (ActivityManager) systemService;
                } else {
                    activityManager = null;
                }
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                    if (processes != null) {
                        Iterator<ActivityManager.RunningAppProcessInfo> it = processes.iterator();
                        ActivityManager.RunningAppProcessInfo match = null;
                        while (it.hasNext()) {
                            ActivityManager.RunningAppProcessInfo processInfo = it.next();
                            if (processInfo.pid == myPid) {
                                match = processInfo;
                                break;
                            }
                        }
                        processName = match != null ? match.processName : null;
                    } else {
                        processName = null;
                    }
                } else {
                    processName = null;
                }
                if (processName != null) {
                    ProcessNameCache.processName = processName;
                }
            }
        }
        // If every lookup fails the name is null, and String.format writes the text null into the
        // file name.
        formatArgs[0] = processName;
        String cacheName = String.format(cacheNameFormat, Arrays.copyOf(formatArgs, 1));
        File cacheFile = new File(context.getFilesDir(), cacheName);
        // Data area rounded up to 8 bytes, followed by an int head position and a long counter
        int padding = this.capacity % 8;
        // Example: capacity 100 gives padding 4 and size 100 + 4 + 16 = 120, with the head at byte
        // 104 and the counter at byte 112.
        long size = this.capacity + (padding == 0 ? 0 : 8 - padding) + 16;
        // A cache file of another size is read once for its pending bytes and counter, then dropped
        if (cacheFile.exists() && cacheFile.length() != size) {
            long counter = 0L;
            try {
                FileChannel channel = new FileInputStream(cacheFile).getChannel();
                long storedCounter;
                try {
                    ByteBuffer headBytes = ByteBuffer.allocate(8);
                    channel.read(headBytes, cacheFile.length() - 16);
                    // The head from the old layout sizes pendingBytes; a negative head throws and
                    // ends up in the catch below.
                    this.pendingBytes = new byte[headBytes.getInt(0)];
                    channel.read(ByteBuffer.wrap(this.pendingBytes), 0L);
                    ByteBuffer counterBytes = ByteBuffer.allocate(8);
                    channel.read(counterBytes, cacheFile.length() - 8);
                    storedCounter = counterBytes.getLong(0);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(channel, error);
                    throw error;
                }
                CloseableKt.closeFinally(channel, null);
                counter = storedCounter;
            } catch (Exception e) {
                // On failure the pending bytes are dropped while counter stays 0, so the new
                // file's counter restarts at 0.
                this.pendingBytes = null;
            } finally {
                cacheFile.delete();
            }
            savedCounter = counter;
        }
        // A READ_WRITE mapping beyond the end of the file grows it to size, which recreates the
        // file deleted above at full length.
        MappedByteBuffer map = new RandomAccessFile(cacheFile, "rw").getChannel()
                .map(FileChannel.MapMode.READ_WRITE, 0L, size);
        this.buffer = map;
        IntBuffer intBuffer = this.buffer.duplicate().asIntBuffer();
        this.headerBuffer = intBuffer;
        this.headerBuffer.limit((int) (size / 4));
        // Indexes count ints and longs, not bytes: for size 120 these give 26 and 14.
        this.headerIndex = (int) ((size - 16) / 4);
        // A head outside [0, capacity] is treated as corrupt and reset, so position() below cannot
        // throw.
        if (readHead() < 0 || readHead() > this.capacity) {
            writeHead(0);
        }
        LongBuffer longBuffer = this.buffer.duplicate().asLongBuffer();
        this.counterBuffer = longBuffer;
        this.counterBuffer.limit((int) (size / 8));
        this.counterIndex = (int) ((size - 8) / 8);
        if (savedCounter != null) {
            this.counterBuffer.put(this.counterIndex, savedCounter.longValue());
        }
        // Resuming at the stored head keeps data appended before a restart, and the limit at
        // capacity keeps appends out of the padding and trailer.
        this.buffer.position(readHead());
        this.buffer.limit(this.capacity);
    }

    @Override
    public boolean append(@NotNull byte[] bytes) {
        try {
            this.buffer.put(bytes);
            writeHead(this.buffer.position());
            return true;
        } catch (BufferOverflowException e) {
            return false;
        }
    }

    @Override
    @Nullable
    public byte[] drain() {
        // Pending bytes from an old file make up one drain result on their own; mapped data waits
        // for the next call.
        byte[] ba = this.pendingBytes;
        if (ba != null) {
            this.pendingBytes = null;
            return ba;
        } else if (this.buffer.position() == 0) {
            return null;
        } else {
            ba = new byte[this.buffer.position()];
            // Example: after appends of 10 and 5 bytes the position is 15, so flip and get copy 15
            // bytes, and the head returns to 0 so later appends overwrite from the start.
            this.buffer.flip();
            this.buffer.get(ba);
            writeHead(0);
            this.buffer.position(readHead());
            this.buffer.limit(this.capacity);
            return ba;
        }
    }

    @Override
    public boolean reserve(int size) {
        // remaining is capacity minus the head, so this tells whether an append of size bytes
        // would fit; it holds no space.
        return this.buffer.remaining() >= size;
    }

    public final int readHead() {
        return this.headerBuffer.get(this.headerIndex);
    }

    public final void writeHead(int size) {
        this.headerBuffer.put(this.headerIndex, size);
    }

    @Override
    public boolean isEmpty() {
        return this.buffer.position() == 0;
    }

    @Override
    public long next() {
        long index;
        Object obj = this.lock;
        synchronized (obj) {
            index = this.counterBuffer.get(this.counterIndex);
            this.counterBuffer.put(this.counterIndex, index + 1);
        }
        return index;
    }
}
