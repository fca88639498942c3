/*
 * Reads an HTTP session byte by byte, in ranges or line by line, with a deprecated timed
 * availability check.
 */
package unnamed;

import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.io.IOException;

public interface SessionInputBuffer {

    @Deprecated
    boolean isDataAvailable(int timeout) throws IOException;

    int read() throws IOException;

    int read(byte[] b, int off, int len) throws IOException;

    int readLine(CharArrayBuffer charbuffer) throws IOException;

}
