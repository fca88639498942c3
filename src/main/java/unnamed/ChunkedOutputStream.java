/*
 * Encodes written bytes as chunks. Bytes collect in a 2048-byte buffer, and each chunk reaches the
 * sink as three writes: its length in hex through writeString, the raw bytes, then an empty
 * writeString. Closing sends any pending chunk, then "0" and an empty string as the terminating
 * chunk, and flushes the sink. The closed and terminated flags make a second close do nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ChunkedOutputStream can be used to write data in chunks.
 */
public class ChunkedOutputStream extends OutputStream {
    public final byte[] buffer;
    public final SessionBufferWriter sink;
    public int bufferCount = 0;
    public boolean terminated = false;
    public boolean closed = false;

    /**
     * Wraps a session output buffer.
     *
     * @param sink The underlying session output buffer.
     * @throws IOException Any I/O error.
     */
    @Deprecated
    public ChunkedOutputStream(final SessionBufferWriter sink) throws IOException {
        super();
        this.buffer = new byte[2048];
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            closed = true;
            if (!terminated) {
                writeChunk();
                sink.writeString("0");
                sink.writeString( "");
                terminated = true;
            }
            sink.flush();
        }
    }

    @Override
    public void flush() throws IOException {
        writeChunk();
        sink.flush();
    }

    public void writeChunk() throws IOException {
        if (bufferCount > 0) {
            sink.writeString(Integer.toHexString(bufferCount));
            sink.write(buffer, 0, bufferCount);
            sink.writeString( "");
            bufferCount = 0;
        }
    }

    @Override
    public void write(final int b) throws IOException {
        if (closed) {
            throw new IOException("Attempted write to closed stream.");
        }
        buffer[bufferCount++] = (byte) b;
        // Sending the chunk as soon as the buffer is full keeps bufferCount below 2048 between
        // calls, so the next single-byte store cannot overrun the array.
        if (bufferCount == buffer.length) {
            writeChunk();
        }
    }

    @Override
    public void write(final byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(final byte[] src, final int off, final int len) throws IOException {
        if (closed) {
            throw new IOException("Attempted write to closed stream.");
        }
        // A write that fills or overflows the free space goes out at once as one chunk holding the
        // buffered bytes and the new ones, with no copy. With 2000 bytes buffered, a 48-byte write
        // sends one chunk of length 2048 ("800"). A 47-byte write is copied into the buffer
        // instead, leaving 2047 buffered.
        if (len >= buffer.length - bufferCount) {
            sink.writeString(Integer.toHexString(bufferCount + len));
            sink.write(buffer, 0, bufferCount);
            sink.write(src, off, len);
            sink.writeString("");
            bufferCount = 0;
        } else {
            System.arraycopy(src, off, buffer, bufferCount, len);
            bufferCount += len;
        }
    }

}
