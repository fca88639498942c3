/*
 * Subclass of ByteArrayOutputStream whose getBuffer returns the internal array itself rather than
 * a copy; it can be longer than size(), and growth replaces it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExposedBufferStream extends ByteArrayOutputStream {
    public ExposedBufferStream(final int n) {
        super(n);
    }
    
    @NotNull
    public final byte[] getBuffer() {
        final byte[] buf = super.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }
}
