/*
 * Feeds InputStream sources to the animated WebP decoder by buffering each stream fully into a
 * ByteBuffer; acceptance depends on an option and the stream's parsed header.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class WebpStreamDecoder implements ResourceDecoder {
    public final AnimatedWebpDecoder webpDecoder;

    public WebpStreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
        this.webpDecoder = animatedWebpDecoder;
    }

    @Override
    @Nullable
    public Resource decode(@NonNull Object obj, int width, int height, @NonNull DecodeOptions decodeOptions) throws IOException {
        InputStream inputStream = (InputStream) obj;
        AnimatedWebpDecoder animatedWebpDecoder = this.webpDecoder;
        // The whole stream is read into memory first; a null result makes decode return null.
        byte[] bytes = SampleSizeCalculator.toByteArray(inputStream);
        return bytes == null ? null : animatedWebpDecoder.decode(ByteBuffer.wrap(bytes), width, height);
    }

    @Override
    public boolean handles(@NonNull Object obj, @NonNull DecodeOptions decodeOptions) throws IOException {
        InputStream inputStream = (InputStream) obj;
        AnimatedWebpDecoder animatedWebpDecoder = this.webpDecoder;
        // Returns false as soon as the disableBitmap option is true, before any header bytes are
        // read; otherwise the header is parsed with the decoder's bitmap pool and its result goes
        // to WebpHeaderParser.d.
        return !decodeOptions.getOptionValue(AnimatedWebpDecoder.disableBitmap).booleanValue() && WebpHeaderParser.d(WebpHeaderParser.b(inputStream, animatedWebpDecoder.bitmapPool));
    }
}
