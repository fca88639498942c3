/*
 * Reads an entire InputStream into a String, copying it in 4096-character chunks.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;

public abstract class StreamUtils {
    public static final int ZERO = 0;

    // Reads the platform separators once; the results are not kept.
    static {
        char separatorChar = File.separatorChar;
        StringWriter writer = new StringWriter(4);
        new PrintWriter(writer).println();
        writer.toString();
    }

    public static String readToString(InputStream inputStream) throws IOException {
        StringWriter stringWriter = new StringWriter();
        // Decodes with the platform default charset and does not close the stream, so the caller
        // still owns it.
        Reader inputStreamReader = new InputStreamReader(inputStream);
        char[] cArr = new char[4096];
        while (true) {
            int read = inputStreamReader.read(cArr);
            // A read count of -1 marks end of stream; an empty stream returns an empty string.
            if (-1 == read) {
                return stringWriter.toString();
            }
            // Only the first read characters are written, since a chunk may be only partly filled.
            stringWriter.write(cArr, 0, read);
        }
    }
}
