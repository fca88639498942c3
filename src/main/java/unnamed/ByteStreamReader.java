/*
 * Abstract byte source that subclasses back with a shared buffer and its valid length.
 */
package unnamed;

public abstract class ByteStreamReader {

    public byte[] buffer;

    public int bufferLength;

    public abstract boolean readFully(final byte[] buffer, final int start, final int count,
                                      final boolean assertMoreData);

    public abstract int readByte(final int position);
}
