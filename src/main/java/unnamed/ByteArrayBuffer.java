/*
 * Collects offered byte arrays back to back in one fixed-size heap ByteBuffer and hands them out
 * together. poll returns everything written since the last poll as a single array and empties the
 * buffer. hasCapacityFor makes the same room check that offer relies on, so callers can test
 * before offering.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteArrayBuffer implements ByteChunkQueue {
    @NotNull
    public final ByteBuffer buffer;
    
    public ByteArrayBuffer(int size) {
        super();
        buffer = ByteBuffer.allocate(size);
    }
    
    @Override
    public boolean offer(@NotNull byte[] element) {
        boolean offered = false;
        try {
            // A bulk put checks for room before writing, so an array that does not fit leaves the
            // buffer untouched and offer returns false. For example, capacity 8 holding 7 bytes
            // rejects a 2-byte array.
            buffer.put(element);
            offered = true;
        } catch (BufferOverflowException e) {
        }
        return offered;
    }
    
    @Override
    @Nullable
    public byte[] poll() {
        if (buffer.position() == 0) {
            return null;
        }
        // The position equals the bytes written since the last clear. Flip makes them readable and
        // clear resets for the next round, so 3-byte and 4-byte offers come back as one 7-byte
        // array.
        byte[] bytes = new byte[buffer.position()];
        ((Buffer) buffer).flip();
        buffer.get(bytes);
        ((Buffer) buffer).clear();
        return bytes;
    }
    
    @Override
    public boolean hasCapacityFor(int length) {
        return buffer.remaining() >= length;
    }
    
    @Override
    public boolean isEmpty() {
        return buffer.position() == 0;
    }
}
