/*
 * Reads an Android raw resource as a byte stream with file-like open, read and seek. Offsets are
 * kept relative to the resource's own start, even though its descriptor can point into a larger
 * file. open must succeed before read, since read uses the channel that open creates. close
 * releases the channel, stream and descriptor each in its own try block, nulls each one, and can
 * be called again safely. Failures are logged with the player id and returned as -1.
 */
package com.vallenix.engine.playerv2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import com.vallenix.engine.common.Logger;

import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class YLPlayerResourceIO {
    private static final String TAG = "YLPlayer";
    private static final int SEEK_SET = 0;
    private static final int SEEK_CUR = 1;
    private static final int SEEK_END = 2;
    /**
     * Asks for the total length rather than a move; the value is kept apart from the three
     * positional modes 0 to 2.
     */
    private static final int SEEK_SIZE = 0x10000;

    private final Resources resources;
    private AssetFileDescriptor descriptor;
    private FileInputStream fileInputStream;
    private FileChannel channel;
    private long readOffset;
    /**
     * This is the resource's byte position inside the descriptor's file. Every channel position
     * adds it, so readOffset stays relative to the resource.
     */
    private long startOffset;
    /**
     * Length in bytes. open replaces an unknown length of -1 with a computed value, so read and
     * SEEK_END always have a bound.
     */
    private long fileLength;
    private final long playerId;
    public YLPlayerResourceIO(Context ctx, long id) {
        resources = ctx.getResources();
        this.playerId = id;
    }

    public void close() {
        try {
            if (channel != null) {
                channel.close();
                channel = null;
            }
        } catch (Exception ignored) {
        }
        try {
            if (fileInputStream != null) {
                fileInputStream.close();
                fileInputStream = null;
            }
        } catch (Exception ignored) {

        }
        try {
            if (descriptor != null) {
                descriptor.close();
                descriptor = null;
            }
        } catch (Exception ignored) {

        }
    }

    public int open(int resId, long offset) {
        try {
            descriptor = resources.openRawResourceFd(resId);
            fileLength = descriptor.getLength();
            startOffset = descriptor.getStartOffset();
            fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
            channel = fileInputStream.getChannel();
            // The channel position includes startOffset, while readOffset stores only the caller's
            // offset.
            channel.position(startOffset + offset);
            readOffset = offset;
            if (fileLength == -1) {
                //length may be unknown for asset file;
                fileLength = channel.size() - channel.position() + offset;
            }
            return 0;
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]resource open failed: "+ e.getMessage());
            return -1;
        }
    }

    /*同步读取*/
    public int read(ByteBuffer buffer) {
        if (channel == null) {
            Logger.e(TAG, "[" + playerId + "]channel is null");
            return -1;
        }
        ((Buffer) buffer).clear();
        // The buffer is cleared first, so any earlier limit is dropped and the limit becomes the
        // capacity before the remaining count caps it.
        long remaining = fileLength - readOffset;
        // At the end of the resource this returns 0, so in read a result of -1 only signals an
        // error.
        if (remaining <= 0) {
            return 0;
        }
        // Shrinks the limit so a read never passes the resource end: with 100 bytes left and a
        // 4096-byte buffer, at most 100 bytes are read.
        if (remaining < buffer.limit()) {
            ((Buffer) buffer).limit((int) remaining);
        }
        try {
            int result =  channel.read(buffer);
            // End of channel is also mapped to 0, consistent with the end-of-resource case above.
            if (result == -1) {
                result = 0;
            }
            readOffset += result;
            // The buffer is not flipped; its position sits after the bytes read, so the caller
            // must flip it before consuming.
            return result;
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]resource read failed: "+ e.getMessage());
            return -1;
        }
    }


    public long seek(long offset, int whence) {
        // A size query is answered from the cached length without touching the channel.
        if (whence == SEEK_SIZE) {
            return fileLength;
        }
        // Requests that would not move the position return the current offset without
        // repositioning the channel.
        if ((whence == SEEK_CUR && offset == 0) || (whence == SEEK_SET && offset == readOffset)) {
            return readOffset;
        }
        switch (whence) {
            case SEEK_SET:
                break;
            case SEEK_CUR:
                offset = readOffset + offset;
                break;
            case SEEK_END:
                // Example: with fileLength 800, SEEK_END and an offset of -100 give 700.
                offset = fileLength + offset;
                break;
            default:
                return -1;
        }
        // Negative targets fail, but targets past fileLength are accepted; a later read there
        // returns 0 because the remaining count is not positive.
        if (offset < 0) {
            return -1;
        }
        try {
            channel.position(startOffset + offset);
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]resource seek failed: "+ e.getMessage());
            return -1;
        }
        // readOffset changes only after the channel has moved, so a failed seek leaves both in
        // step.
        readOffset = offset;
        return readOffset;
    }


}
