/*
 * Collects byte arrays into a fixed-capacity heap buffer and hands them back as one array. append
 * copies a whole array or refuses it, and drain copies out everything written and resets the
 * buffer for more appends.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteBufferWriter implements ByteSource2 {
    @NotNull
    public final ByteBuffer buffer;

    public ByteBufferWriter(int capacity) {
        ByteBuffer allocate = ByteBuffer.allocate(capacity);
        this.buffer = allocate;
    }

    @Override
    public boolean append(@NotNull byte[] bytes) {
        try {
            // A bulk put that does not fit transfers no bytes before throwing, so a false result
            // leaves the buffer's contents unchanged.
            this.buffer.put(bytes);
            return true;
        } catch (BufferOverflowException e) {
            return false;
        }
    }

    @Override
    @Nullable
    public byte[] drain() {
        // An empty buffer yields null rather than a zero-length array.
        if (this.buffer.position() == 0) {
            return null;
        }
        // flip limits reading to the bytes written, so get fills result exactly; clear then
        // rewinds for reuse.
        byte[] result = new byte[this.buffer.position()];
        ((Buffer) this.buffer).flip();
        this.buffer.get(result);
        ((Buffer) this.buffer).clear();
        return result;
    }

    @Override
    public boolean reserve(int bytes) {
        return this.buffer.remaining() >= bytes;
    }

    @Override
    public boolean isEmpty() {
        return this.buffer.position() == 0;
    }
}
