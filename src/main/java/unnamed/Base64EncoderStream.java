package unnamed;

import com.loopj.android.http.Base64DataException;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A {@code Base64EncoderStream} converts its input to Base64-encoded output
 * on the fly.
 *
 */
public class Base64EncoderStream extends FilterOutputStream {

    /* coder instance */
    public final ByteStreamReader coder;

    /* flags for coder instance */
    public final int flags;

    /* buffer single byte for write() */
    public byte[] buffer = null;
    public int bufferPos = 0;

    /**
     * Zero-length input for the final flush in close().
     */
    public static final byte[] EMPTY_BUFFER = new byte[0];


    /**
     * Constructs a new Base64EncoderStream to convert the stream of bytes
     * written to <code>other</code> to Base64-encoded output.
     *
     * @param other an OutputStream to write Base64-encoded data to.
     * @param flags flags to control the behavior of the coder
     */
    public Base64EncoderStream(OutputStream other, int flags) {
        super(other);
        this.flags = flags;
        coder = new Base64StreamEncoder(flags, null);
    }

    /* Reallocate buffer if needed. */
    public final void processBytes(byte[] input, int offset, int len, boolean finish) throws IOException {

        byte[] outputBuffer = coder.buffer;

        int outputSize = coder.readByte(len);
        // Reuses the existing buffer when it is large enough, so repeated calls avoid allocation.
        if (outputBuffer == null || outputBuffer.length < outputSize) {
            outputBuffer = new byte[outputSize];
        }
        coder.buffer = outputBuffer;
        if (!coder.readFully(input, offset, len, finish)) {
            throw new Base64DataException("bad base-64");
        }
        out.write(coder.buffer, 0, coder.bufferLength);

    }

    @Override
    public void close() throws IOException {

        IOException error = null;

        try {
            // Pending single-byte writes must be encoded before the final call, or they would be
            // lost.
            if (bufferPos > 0) {
                processBytes(buffer, 0, bufferPos, false);
                bufferPos = 0;
            }
            // finish=true lets the coder emit its trailing output.
            processBytes(EMPTY_BUFFER, 0, 0, true);
        } catch (IOException e) {
            error = e;
        }

        try {
            // flag 0x10: flush the wrapped stream instead of closing it
            if ((flags & 0x10) == 0) {
                out.close();
            } else {
                out.flush();
            }
        } catch (IOException e) {
            // Keeps the first failure; a close error never hides an encoding error.
            if (error == null) {
                error = e;
            }
        }

        if (error != null) {
            throw error;
        }

    }

    @Override
    public void write(int oneByte) throws IOException {
        if (buffer == null) {
            // 1024-byte buffer created lazily, only if write(int) is used.
            buffer = new byte[1024];
        }
        // Full buffer is encoded before storing the next byte.
        if (bufferPos >= buffer.length) {
            processBytes(buffer, 0, bufferPos, false);
            bufferPos = 0;
        }
        buffer[bufferPos++] = (byte) oneByte;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        if (count <= 0) {
            return;
        }
        // Buffered single bytes go first so output keeps the write order.
        if (bufferPos > 0) {
            /* flush already-buffered bytes */
            processBytes(this.buffer, 0, bufferPos, false);
            bufferPos = 0;
        }

        processBytes(buffer, offset, count, false);
    }

}
