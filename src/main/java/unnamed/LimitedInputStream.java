/*
 * Wraps an InputStream so that, after mark(n), no more than n bytes can be read or skipped until
 * reset. remainingLimit counts the bytes left, and Integer.MIN_VALUE means there is no cap.
 * clampToLimit shrinks each request to that count, and consumeLimit subtracts what the underlying
 * stream actually delivered.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    private static final int UNSET = Integer.MIN_VALUE;
    public int remainingLimit = UNSET;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    @Override
    public int available() throws IOException {
        if (remainingLimit == UNSET) {
            return super.available();
        }
        return Math.min(remainingLimit, super.available());
    }

    // bytesToRead是请求的字节数
    public final long clampToLimit(long bytesToRead) {
        // A spent limit returns -1 so callers treat it as end of stream. For example, after
        // mark(10) and reading 4 bytes, an 8-byte request is cut to 6, and the next request gets
        // -1.
        if (remainingLimit == 0) {
            return -1L;
        } else if (remainingLimit != UNSET && bytesToRead > remainingLimit) {
            // 实际想要读的字节数大于限制
            return remainingLimit;
        }
        return bytesToRead;
    }

    // readResult是实际已经读取的字节数
    public final void consumeLimit(long readResult) {
        // A result of -1 means the underlying stream reached its end, so nothing is subtracted.
        if (remainingLimit == UNSET || readResult == -1L) {
            return;
        }

        remainingLimit -= readResult;
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        // Capping reads at readlimit keeps the underlying mark valid for a later reset.
        remainingLimit = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1L) {
            return -1;
        }

        int result = super.read();
        consumeLimit(1L);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        remainingLimit = UNSET;
    }

    @Override
    public long skip(long n) throws IOException {
        long bytesToSkip = clampToLimit(n);
        if (bytesToSkip == -1L) {
            // Once the limit is used up, skip returns 0 instead of -1.
            return 0L;
        }

        long result = super.skip(bytesToSkip);
        consumeLimit(result);
        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int byteCount)
            throws IOException {
        byteCount = (int) clampToLimit(byteCount);
        if (byteCount == -1) {
            return -1;
        }

        int result = super.read(buffer, offset, byteCount);
        consumeLimit(result);
        return result;
    }
}
