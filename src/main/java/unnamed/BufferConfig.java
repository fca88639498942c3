/*
 * Holds a fixed 4096-byte buffer size and a stream copy helper that reads input until end of
 * stream and writes every chunk to output.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class BufferConfig {
    public static final int DEFAULT_VALUE = 0;
    public static final int BUFFER_SIZE = 4096;

    static {
        char separatorChar = File.separatorChar;
        StringWriter stringWriter = new StringWriter(4);
        new PrintWriter(stringWriter).println();
        stringWriter.toString();
    }

    /**
     * Does not close either stream or flush output. Returns the byte count, or -1 when it exceeds
     * Integer.MAX_VALUE; e.g. a 3 GB copy returns -1 even though all bytes were written.
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long count = 0;
        while (true) {
            int read = input.read(buffer);
            if (-1 == read) {
                break;
            }
            output.write(buffer, 0, read);
            count += read;
        }
        if (count > 2147483647L) {
            return -1;
        }
        return (int) count;
    }
}
