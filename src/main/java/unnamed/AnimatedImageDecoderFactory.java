/*
 * Decodes animated WebP, and from API 31 animated AVIF, into AnimatedImageDrawable resources
 * through the platform ImageDecoder, which needs API 28. Two nested decoders, one for ByteBuffer
 * and one for InputStream sources, share one factory. Each first sniffs the header in handles()
 * with the factory's header parsers and the isAnimatedType test. decode then wraps its source in
 * an ImageDecoder.Source and passes it to decode2. decode2 applies the requested size and options
 * through a header listener and wraps the animated result in AnimatedImageDrawableResource.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

@RequiresApi(api = 28)
public final class AnimatedImageDecoderFactory {
    public final List<ImageHeaderParser> imageHeaderParsers;
    /**
     * Only InputStreamDecoder.handles reads this pool, for temporary bytes while it parses the
     * stream header.
     */
    public final ArrayPool byteArrayPool;

    public AnimatedImageDecoderFactory(
            List<ImageHeaderParser> imageHeaderParsers,
            ArrayPool byteArrayPool) {
        this.imageHeaderParsers = imageHeaderParsers;
        this.byteArrayPool = byteArrayPool;
    }

    /**
     * Animated WebP passes at every API level this class runs on, but animated AVIF passes only
     * from API 31, so an AVIF header on API 28 to 30 yields false.
     */
    public final boolean isAnimatedType(ImageHeaderParser.ImageType type) {
        return type == ImageHeaderParser.ImageType.ANIMATED_WEBP ||
               (Build.VERSION.SDK_INT >= 31 &&
                type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    /**
     * The header listener receives the requested width, height and options. If the platform
     * returns a still drawable instead of an animation, it is rejected with an IOException rather
     * than returned.
     */
    public Resource<Drawable> decode2(@NonNull ImageDecoder.Source source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        ImageDecoder.OnHeaderDecodedListener listener = new HeaderDecodedListener(width, height, options);
        Drawable drawable = ImageDecoder.decodeDrawable(source, listener);
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new AnimatedImageDrawableResource((AnimatedImageDrawable) drawable);
    }

    public static final class AnimatedImageDrawableResource implements Resource<Drawable> {
        public final AnimatedImageDrawable drawable;

        public AnimatedImageDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @NonNull
        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public Drawable get() {
            return this.drawable;
        }

        @Override
        public int getSize() {
            // Estimated as intrinsic width times height times the bytes per ARGB_8888 pixel (4),
            // doubled; for example 100×50 gives 5000 × 4 × 2 = 40000 bytes.
            int pixelCount = this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight();
            int bytesPerPixel = BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888);
            return pixelCount * bytesPerPixel * 2;
        }

        @Override
        public void recycle() {
            // Recycling only halts playback and drops the registered animation callbacks; the
            // drawable stays referenced by this resource.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedImageDecoderFactory decoder;

        public ByteBufferDecoder(AnimatedImageDecoderFactory decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
            // The cast expects the ByteBuffer source that handles() examined; any other type
            // throws ClassCastException.
            ByteBuffer buffer = (ByteBuffer) source;
            ImageDecoder.Source imageSource = ImageDecoder.createSource(buffer);
            return this.decoder.decode2(imageSource, width, height, options);
        }

        @Override
        public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
            ByteBuffer buffer = (ByteBuffer) source;
            ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(this.decoder.imageHeaderParsers, buffer);
            AnimatedImageDecoderFactory decoder = this.decoder;
            return decoder.isAnimatedType(imageType);
        }
    }
    public static final class InputStreamDecoder implements ResourceDecoder {
        public final AnimatedImageDecoderFactory decoder;

        public InputStreamDecoder(AnimatedImageDecoderFactory decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
            InputStream inputStream = (InputStream) source;
            // ImageDecoder cannot read an InputStream directly, so the whole encoded image is
            // first copied into an in-memory buffer.
            ImageDecoder.Source source2 = ImageDecoder.createSource(ByteBufferWriter.fromStream(inputStream));
            return this.decoder.decode2(source2, width, height, options);
        }

        @Override
        public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
            InputStream inputStream = (InputStream) source;
            ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(this.decoder.imageHeaderParsers, inputStream, this.decoder.byteArrayPool);

            return this.decoder.isAnimatedType(imageType);
        }
    }
}
