/*
 * Buffered output stream whose byte array is borrowed from a BufferPool and given back on close.
 * Writes collect in the buffer and reach the wrapped stream when the buffer fills, on flush, or on
 * close. Large writes that arrive while the buffer is empty skip it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public int count;
    public BufferPool pool;
    @NonNull
    public final OutputStream out;
    public byte[] buffer;

    public PooledBufferedOutputStream(@NonNull OutputStream out, @NonNull BufferPool pool) {
        this.out = out;
        this.pool = pool;
        // Later size checks use buffer.length rather than the 65536 requested here.
        this.buffer = pool.get(65536, byte[].class);
    }

    @Override
    public void close() throws IOException {
        try {
            this.flush();
        } finally {
            this.out.close();
        }

        // Clearing the field after returning the array means a second close does not hand the same
        // array back to the pool twice.
        byte[] buffer = this.buffer;
        if (buffer != null) {
            this.pool.put(buffer);
            this.buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        if (this.count > 0) {
            this.out.write(this.buffer, 0, count);
            this.count = 0;
        }

        this.out.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        // The whole buffer is written the moment it fills, so count stays below buffer.length
        // between calls.
        buffer[count++] = (byte)oneByte;
        if (count == buffer.length && count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }

    }

    @Override
    public void write(@NonNull byte[] buffer) throws IOException {
        this.write(buffer, 0, buffer.length);
    }

    @Override
    public void write(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int numBytesWritten = 0;

        do {
            int numBytesRemaining = length - numBytesWritten;
            int currentOffset = offset + numBytesWritten;
            // With an empty buffer, a chunk at least as big as the buffer, for example 100000
            // bytes against 65536, goes straight to the wrapped stream with no copy.
            if (count == 0 && numBytesRemaining >= this.buffer.length) {
                out.write(buffer, currentOffset, numBytesRemaining);
                return;
            }

            // Otherwise copy as much as fits. With count at 60000 and 10000 bytes left, 5536 are
            // copied and the full buffer is written out. The next pass copies the other 4464.
            int numBytesCopied = Math.min(numBytesRemaining, this.buffer.length - count);
            System.arraycopy(buffer, currentOffset, this.buffer, count, numBytesCopied);
            count += numBytesCopied;
            numBytesWritten += numBytesCopied;
            if (count == this.buffer.length && count > 0) {
                out.write(this.buffer, 0, count);
                count = 0;
            }
        } while(numBytesWritten < length);
    }
}
