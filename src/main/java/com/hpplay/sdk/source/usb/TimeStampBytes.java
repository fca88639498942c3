/*
 * Builds a 16-byte big-endian timestamp from the current time: an int of whole seconds, an int of
 * nanoseconds within that second, then the full milliseconds as a long. Each getter fills and
 * returns its own static array, which its next call overwrites.
 */
package com.hpplay.sdk.source.usb;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TimeStampBytes {
    private static byte[] timeBytesA, timeBytesB;
    private static ByteBuffer timeBufferA, timeBufferB;
    public final static int MIN_COUNT = 100, BUFFER_LIMIT = 256;

    static {
        timeBytesA = new byte[16];
        timeBytesB = new byte[16];
        timeBufferA = ByteBuffer.allocate(16).order(ByteOrder.BIG_ENDIAN);
        timeBufferB = ByteBuffer.allocate(16).order(ByteOrder.BIG_ENDIAN);
    }

    public static byte[] getTimeBytesB() {
        timeBufferB.rewind();
        long timestamp = System.currentTimeMillis();
        int timestampSegment1 = (int) (timestamp / 1000);
        // This is the millisecond remainder scaled to nanoseconds, e.g. 5123 ms gives 5 seconds
        // and 123000000.
        int timestampSegment2 = (int) ((timestamp * 1000 * 1000) % (1000 * 1000 * 1000));
        timeBufferB.putInt(timestampSegment1);
        timeBufferB.putInt(timestampSegment2);
        timeBufferB.putLong(timestamp);
        timeBufferB.rewind();
        timeBufferB.get(timeBytesB);
        return timeBytesB;
    }

    /**
     * Same layout as getTimeBytesB but with separate storage, so a result from one getter is not
     * overwritten by a call to the other.
     */
    public static byte[] getTimeBytesA() {
        timeBufferA.rewind();
        long timestamp = System.currentTimeMillis();
        int timestampSegment1 = (int) (timestamp / 1000);
        int timestampSegment2 = (int) ((timestamp * 1000 * 1000) % (1000 * 1000 * 1000));
        timeBufferA.putInt(timestampSegment1);
        timeBufferA.putInt(timestampSegment2);
        timeBufferA.putLong(timestamp);
        timeBufferA.rewind();
        timeBufferA.get(timeBytesA);
        return timeBytesA;
    }
}
