/*
 * Adapts a session buffer writer to OutputStream, forwarding writes and flushes and refusing
 * writes after close. Closing sets a flag and flushes the buffer once, without closing the buffer
 * itself, and a second close does nothing. flush keeps forwarding even after close.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class SessionOutputStream extends OutputStream {

    public final SessionBufferWriter buffer;
    public boolean closed;

    public SessionOutputStream(final SessionBufferWriter sessionBuffer) {
        super();
        this.closed = false;
        // The buffer is checked before assignment, with the label naming it.
        Preconditions2.notNull(sessionBuffer, "Session output buffer");
        this.buffer = sessionBuffer;
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            this.closed = true;
            this.buffer.flush();
        }
    }

    @Override
    public void flush() throws IOException {
        this.buffer.flush();
    }

    public void write(final byte[] b, final int off, final int len) throws IOException {
        if (this.closed) {
            throw new IOException("Attempted write to closed stream.");
        }
        this.buffer.write(b, off, len);
    }

    public void write(final byte[] b) throws IOException {
        // Delegates to the ranged write over the whole array, so a closed stream fails there. A
        // null array fails on b.length.
        this.write(b, 0, b.length);
    }

    public void write(final int b) throws IOException {
        if (this.closed) {
            throw new IOException("Attempted write to closed stream.");
        }
        this.buffer.write(b);
    }

}
