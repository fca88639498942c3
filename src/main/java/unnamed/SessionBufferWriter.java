/*
 * Output contract for a session: text goes through writeString or writeBuffer, raw bytes through
 * the two write methods, and every method may throw IOException.
 */
package unnamed;

import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.io.IOException;

/**写入字符串、字符缓冲和字节的会话输出接口。*/
public interface SessionBufferWriter {
    void writeString(String line)throws IOException;
    void writeBuffer(CharArrayBuffer charBuffer)throws IOException;
    void flush()throws IOException;
    void write(byte[] b, int off, int len)throws IOException;
    void write(int b)throws IOException;
}
