/*
 * Lets a stream decoder take ByteBuffer sources: decode wraps the buffer in a stream and passes
 * it, with the requested size and options, to the wrapped StreamDecoder.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class ByteBufferDecoder implements ResourceDecoder {
    public final StreamDecoder streamDecoder;

    public ByteBufferDecoder(StreamDecoder streamDecoder) {
        this.streamDecoder = streamDecoder;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        // The source must be a ByteBuffer; any other type throws ClassCastException.
        final ByteBufferWriter.ByteBufferStream stream = new ByteBufferWriter.ByteBufferStream((ByteBuffer) source);
        return this.streamDecoder.decode(stream, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        // The decoder is required to be non-null and the flag option is read, but handles returns
        // false for every source whatever the flag holds.
        Objects.requireNonNull(this.streamDecoder);
        options.getOptionValue(StreamDecoder.DECODE_FLAG).booleanValue();
        return false;
    }
}
