/*
 * Mutable holder pairing a nullable byte array with a separate length.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ByteBufferHolder {

    @Nullable
    public byte[] data;
    public int length;
}
