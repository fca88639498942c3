/*
 * Adapts an AnimatedWebpDecoder to ByteBuffer input. handles accepts a buffer only when the
 * disableBitmap option is off and WebpHeaderParser.d approves WebpHeaderParser.c's result for it,
 * and decode passes the buffer and requested size straight to the wrapped decoder.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class WebpByteBufferDecoder implements ResourceDecoder {

    public final AnimatedWebpDecoder decoder;

    public WebpByteBufferDecoder(AnimatedWebpDecoder decoder) {
        this.decoder = decoder;
    }

    @Nullable
    @Override
    public Resource decode(@NonNull Object data, int width, int height, @NonNull DecodeOptions options) throws IOException {
        // Callers must pass a ByteBuffer; any other data throws ClassCastException here and in
        // handles.
        ByteBuffer source = (ByteBuffer) data;
        return decoder.decode(source, width, height);
    }

    @Override
    public boolean handles(@NonNull Object data, @NonNull DecodeOptions options) throws IOException {
        ByteBuffer source = (ByteBuffer) data;
        Objects.requireNonNull(decoder);
        return !options.get(AnimatedWebpDecoder.disableBitmap) && WebpHeaderParser.d(WebpHeaderParser.c(source));
    }
}
