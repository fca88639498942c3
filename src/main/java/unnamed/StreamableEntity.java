/*
 * Entity contract exposing length, type and encoding headers, chunked and repeatable flags, and
 * content readable as a stream or written to one.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**实体内容的读取与写出接口。*/
public interface StreamableEntity {
    boolean isRepeatable();
    boolean isChunked();
    long getContentLength();
    NamedHeaderValue getContentType();
    NamedHeaderValue getContentEncoding();
    InputStream getContent()throws IOException, UnsupportedOperationException;
    /**写这个entity的内容到给定的输出流。*/
    void writeTo(OutputStream os)throws IOException;
    boolean isStreaming();
    @Deprecated
    void consumeContent()throws IOException;
}
