/*
 * Reads lines from an input stream through an 8192-byte buffer, where buffer[pos..end) holds the
 * unread bytes. A line ends at '\n' and loses a '\r' just before it. The constructor accepts only
 * the charset equal to LineCharsets.SUPPORTED, and readLine and close both lock on the stream.
 * readLine scans the buffered bytes first; when a line runs past them, it gathers the line in a
 * LineBuffer over refills. close nulls the buffer, so any later readLine throws.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public byte[] buffer;
    public final Charset charset;
    public int end;
    public int pos;
    public final InputStream stream;

    // Collects a line spanning several buffer fills; drops a trailing '\r'
    public class LineBuffer extends ByteArrayOutputStream {
        public LineBuffer(int i) {
            super(i);
        }

        @Override
        public final String toString() {
            int i = this.count;
            if (i > 0) {
                byte[] bArr = this.buf;
                if (bArr[i - 1] == 13) {
                    i--;
                }
            }
            try {
                return new String(this.buf, 0, i, LineReader.this.charset.name());
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
    }

    public LineReader(InputStream inputStream, Charset charset) {
        if (charset == null) {
            throw null;
        } else if (charset.equals(LineCharsets.SUPPORTED)) {
            this.stream = inputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    /**
     * pos resets to 0, so any unread bytes must already be copied out. End of stream throws
     * EOFException, so a final line with no '\n' is never returned.
     */
    public final void fillBuffer() throws IOException {
        InputStream inputStream = this.stream;
        byte[] bArr = this.buffer;
        int read = inputStream.read(bArr, 0, bArr.length);
        if (read != -1) {
            this.pos = 0;
            this.end = read;
            return;
        }
        throw new EOFException();
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                fillBuffer();
            }
            for (int i = this.pos; i != this.end; i++) {
                byte[] bArr = this.buffer;
                if (bArr[i] == 10) {
                    int start = this.pos;
                    int lineEnd;
                    // Example: 'ab\r\n' at pos 0 gives i=3 and lineEnd=2, so the line is 'ab'; a
                    // line that is only '\n' skips the '\r' check.
                    if (i != start) {
                        lineEnd = i - 1;
                        if (bArr[lineEnd] != 13) {
                            lineEnd = i;
                        }
                    } else {
                        lineEnd = i;
                    }
                    String line = new String(bArr, start, lineEnd - start, this.charset.name());
                    i++;
                    this.pos = i;
                    return line;
                }
            }
            // No '\n' among the buffered bytes; the capacity covers the rest of them plus 80
            // bytes.
            LineBuffer out = new LineBuffer(this.end - this.pos + 80);
            while (true) {
                byte[] bArr = this.buffer;
                int start = this.pos;
                out.write(bArr, start, this.end - start);
                // If the refill throws, end stays -1, so the next readLine sees pos >= end and
                // reads again.
                this.end = -1;
                fillBuffer();
                for (int i = this.pos; i != this.end; i++) {
                    byte[] current = this.buffer;
                    if (current[i] == 10) {
                        int lineStart = this.pos;
                        if (i != lineStart) {
                            // A '\r' just before this '\n', even one left at the end of the
                            // previous fill, is dropped later by LineBuffer.toString.
                            out.write(current, lineStart, i - lineStart);
                        }
                        i++;
                        this.pos = i;
                        return out.toString();
                    }
                }
            }
        }
    }
}
