/*
 * Memory-mapped byte queue for log data, kept in a per-process file in the app's files directory,
 * that also hands out a persistent increasing sequence number. The file holds a data area of
 * capacity bytes padded to a multiple of 8, then an int write index and a long sequence, so queued
 * bytes and the counter survive restarts. offer appends and stores the new position. poll first
 * returns bytes recovered from a file of another size, then drains the whole data area as one
 * array.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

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
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MappedLogQueue implements ByteChunkQueue, LongSource {

    @NotNull
    public final ByteBuffer buffer;
    /**
     * Limit of the data area; the buffer limit is set to it so appends never reach the index or
     * the sequence.
     */
    public final int capacity;

    @NotNull
    public final IntBuffer indexBuffer;
    /**
     * Int slot of the write index, (size - 16) / 4; capacity 100 gives size 100 + 4 + 16 = 120, so
     * slot 26 at byte 104.
     */
    public final int index_pos;
    @NotNull
    public final Object lock = new Object();

    @NotNull
    public final LongBuffer sequenceBuffer;
    /**
     * Long slot of the sequence, (size - 8) / 8; with size 120 this is slot 14 at byte 112.
     */
    public final int sequence_pos;

    /**
     * Bytes recovered from a file of another size, handed out once by poll.
     */
    @Nullable
    public byte[] pendingData;

    public MappedLogQueue(@NotNull Context context, boolean release, int capacity) throws IOException {
        Long savedSequence = null;
        this.capacity = capacity;
        String nameFormat = release ? "tutor-common-log.%s.cache" : "tutor-common-log-inhouse.%s.cache";
        Object[] formatArgs = new Object[1];
        // Resolve the current process name, caching it once found
        String cachedName = ProcessNameCache.processName;
        String processName;
        if (cachedName != null && cachedName.length() != 0) {
            processName = ProcessNameCache.processName;
        } else if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            ProcessNameCache.processName = processName;
        } else {
            // Below API 28 the name comes from /proc/<pid>/cmdline, reading at most 1024 bytes and
            // trimming them; a failure becomes a Failure result and so null.
            String cmdlinePath = ComposeUtils.concatWithInt("/proc/", Process.myPid(), "/cmdline");
            byte[] readBuffer = new byte[1024];
            FileInputStream fileInputStream = new FileInputStream(cmdlinePath);
            Object result;
            try {
                int count;
                try {
                    count = fileInputStream.read(readBuffer);
                } catch (Throwable th) {
                    PediaCardsetTracker.closeFinally(fileInputStream, th);
                    throw th;
                }
                PediaCardsetTracker.closeFinally(fileInputStream, null);
                result = count > 0 ? new String(readBuffer, 0, count).trim() : null;
            } catch (Throwable th) {
                result = AccountProfileHelper.createFailure(th);
            }
            processName = (String) (result instanceof Result.Failure ? null : result);
            if (processName == null) {
                int myPid = Process.myPid();
                // Fallback: find the running app process entry whose pid matches this process.
                Object systemService = context.getSystemService("activity");
                ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null) {
                        Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                        ActivityManager.RunningAppProcessInfo current;
                        while (true) {
                            if (!iterator.hasNext()) {
                                current = null;
                                break;
                            }
                            current = iterator.next();
                            if (current.pid == myPid) {
                                break;
                            }
                        }
                        if (current != null) {
                            processName = current.processName;
                        } else {
                            processName = null;
                        }
                    } else {
                        processName = null;
                    }
                } else {
                    processName = null;
                }
                // Only a found name is cached, so a later construction tries the lookups again.
                if (processName == null) {
                    processName = null;
                } else {
                    ProcessNameCache.processName = processName;
                }
            } else {
                ProcessNameCache.processName = processName;
            }
        }
        formatArgs[0] = processName;
        // The format still runs when every lookup gave null.
        String fileName = CoroutineScopeHelper.format(formatArgs, 1, nameFormat, "format(this, *args)");
        File file = new File(context.getFilesDir(), fileName);
        int queueCapacity = this.capacity;
        // Data area padded to 8 bytes, followed by the write index and the sequence number
        long size = (queueCapacity % 8 == 0 ? 0 : 8 - (queueCapacity % 8)) + this.capacity + 16;
        // A file of the expected length is mapped as it is, keeping its data, index and sequence.
        if (file.exists() && file.length() != size) {
            // The capacity changed: recover the unsent data and the sequence number, then start a new file
            long sequence;
            try {
                FileChannel channel = new FileInputStream(file).getChannel();
                try {
                    ByteBuffer lengthBuffer = ByteBuffer.allocate(8);
                    // Assumes the old layout: the int at length - 16 is the old write index and
                    // sets how many bytes to copy from offset 0.
                    channel.read(lengthBuffer, file.length() - 16);
                    this.pendingData = new byte[lengthBuffer.getInt(0)];
                    channel.read(ByteBuffer.wrap(this.pendingData), 0L);
                    ByteBuffer sequenceBytes = ByteBuffer.allocate(8);
                    channel.read(sequenceBytes, file.length() - 8);
                    sequence = sequenceBytes.getLong(0);
                } catch (Throwable th) {
                    PediaCardsetTracker.closeFinally(channel, th);
                    throw th;
                }
                PediaCardsetTracker.closeFinally(channel, null);
            } catch (Exception e) {
                this.pendingData = null;
                // Any failure here, such as a negative old index, drops the old bytes and restarts
                // the sequence at 0.
                sequence = 0L;
            } finally {
                // The old file is deleted either way, so the mapping below creates it at the new
                // size.
                file.delete();
            }
            savedSequence = sequence;
        }
        MappedByteBuffer mappedBuffer = new RandomAccessFile(file, "rw").getChannel().map(FileChannel.MapMode.READ_WRITE, 0L, size);
        Intrinsics.checkNotNullExpressionValue(mappedBuffer, "RandomAccessFile(cacheFi\u2026ode.READ_WRITE, 0L, size)");
        this.buffer = mappedBuffer;
        IntBuffer intBuffer = mappedBuffer.duplicate().asIntBuffer();
        Intrinsics.checkNotNullExpressionValue(intBuffer, "buffer.duplicate().asIntBuffer()");
        this.indexBuffer = intBuffer;
        // The views span the whole file; capacity 4096 gives size 4112, so 1028 ints and 514
        // longs.
        intBuffer.limit((int) (size / 4));
        this.index_pos = (int) ((size - 16) / 4);
        int index = getIndex();
        // An index outside 0 to capacity - 1 is reset to 0, so writing restarts at the start of
        // the data area.
        if (index < 0 || index >= this.capacity) {
            setIndex(0);
        }
        LongBuffer longBuffer = this.buffer.duplicate().asLongBuffer();
        Intrinsics.checkNotNullExpressionValue(longBuffer, "buffer.duplicate().asLongBuffer()");
        this.sequenceBuffer = longBuffer;
        longBuffer.limit((int) (size / 8));
        this.sequence_pos = (int) ((size - 8) / 8);
        if (savedSequence != null) {
            this.sequenceBuffer.put(this.sequence_pos, savedSequence.longValue());
        }
        // Appending resumes after the bytes already in the file.
        this.buffer.position(getIndex());
        this.buffer.limit(this.capacity);
    }

    public final int getIndex() {
        return this.indexBuffer.get(this.index_pos);
    }

    public final void setIndex(int index) {
        this.indexBuffer.put(this.index_pos, index);
    }

    @Override // unnamed.ByteChunkQueue
    public boolean offer(@NotNull byte[] data) {
        try {
            // A bulk put that does not fit throws before writing anything, so a rejected array
            // leaves the buffer and the stored index unchanged.
            this.buffer.put(data);
            setIndex(this.buffer.position());
            return true;
        } catch (BufferOverflowException unused) {
            return false;
        }
    }

    @Override // unnamed.ByteChunkQueue
    @Nullable
    public byte[] poll() {
        byte[] pending = this.pendingData;
        if (pending != null) {
            this.pendingData = null;
            return pending;
        }
        // Recovered bytes are returned alone, so the mapped data waits for the next call.
        if (this.buffer.position() == 0) {
            return null;
        }
        byte[] data = new byte[this.buffer.position()];
        // flip makes the limit the written length and the position 0; with 40 bytes queued, data
        // receives bytes 0 to 39.
        this.buffer.flip();
        this.buffer.get(data);
        // Setting the stored index and the position back to 0 and the limit to capacity reopens
        // the whole area.
        setIndex(0);
        this.buffer.position(getIndex());
        this.buffer.limit(this.capacity);
        return data;
    }

    @Override // unnamed.ByteChunkQueue
    public boolean hasCapacityFor(int size) {
        return this.buffer.remaining() >= size;
    }

    @Override // unnamed.ByteChunkQueue
    public boolean isEmpty() {
        return this.buffer.position() == 0;
    }

    @Override // unnamed.LongSource
    public long next() {
        long current;
        // The lock makes the read and the increment one step, so concurrent callers get distinct
        // values; a stored 5 is returned and 6 is kept in the file.
        synchronized (this.lock) {
            current = this.sequenceBuffer.get(this.sequence_pos);
            this.sequenceBuffer.put(this.sequence_pos, current + 1);
        }
        return current;
    }
}
