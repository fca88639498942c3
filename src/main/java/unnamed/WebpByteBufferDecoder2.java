/*
 * Glide decoder that turns a ByteBuffer holding an animated WebP into a GifDrawableResource.
 * handles accepts a source only when DISABLE_ANIMATION is off and the header parses as an animated
 * WebP type. decode then copies the bytes, builds a FrameDecoder over a bitmap cache that every
 * decode of this instance shares, reads the first frame and wraps it together with the Glide
 * instance and the requested size.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;

import java.io.IOException;
import java.nio.ByteBuffer;

public class WebpByteBufferDecoder2 implements ResourceDecoder {
    /**
     * The application context, so the decoder does not hold on to an Activity for its lifetime.
     */
    public final Context appContext;
    /**
     * Created once in the constructor from the bitmap and array pools and given to every
     * FrameDecoder this instance builds.
     */
    public final BitmapCache2 frameCache;
    public final BitmapPool bitmapPool;

    /**
     * A memory option with a default of false; Glide leaves memory options out of disk cache keys.
     */
    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.memory("com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder.DisableAnimation", Boolean.FALSE);

    public WebpByteBufferDecoder2(Context context, ArrayPool arrayPool, BitmapPool bitmapPool) {
        this.appContext = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        this.frameCache = new BitmapCache2(bitmapPool, arrayPool);
    }

    @Nullable
    @Override
    public Resource decode(@NonNull Object source, int outWidth, int outHeight, @NonNull DecodeOptions options) throws IOException {
        // Copying remaining() bytes starts at the buffer's current position and moves that
        // position to the limit before FrameDecoder receives the same buffer.
        ByteBuffer buf = (ByteBuffer) source;
        int len = buf.remaining();
        byte[] bytes = new byte[len];
        buf.get(bytes, 0, len);

        WebpImage webpImage = WebpImage.create(bytes);
        // The sample size compares the image's own width and height with the requested outWidth
        // and outHeight.
        int sampleSize = SampleSizeCalculator.calculateSampleSize(
                webpImage.getWidth(), webpImage.getHeight(), outWidth, outHeight);
        WebpFrameCacheStrategy frameCacheStrategy = options.get(FrameOptions.FRAME_CACHE_STRATEGY);
        FrameDecoder frameDecoder = new FrameDecoder(frameCache, webpImage, buf, sampleSize, frameCacheStrategy);
        // The frame decoder is advanced once before reading, and the bitmap read here goes to
        // FrameOptions as the first frame.
        frameDecoder.advance();
        Bitmap firstFrame = frameDecoder.getNextFrame();

        DecodeFormat decodeFormat = (DecodeFormat) DecodeFormat.PREFERRED_FORMAT;
        FrameOptions frameOptions = new FrameOptions(
                Glide.get(appContext), frameDecoder, outWidth, outHeight, decodeFormat, firstFrame);
        FrameState frameState = new FrameState(new FrameState.Builder(bitmapPool, frameOptions));
        return new GifDrawableResource(frameState);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        ByteBuffer buf = (ByteBuffer) source;
        // When DISABLE_ANIMATION is true the decoder declines the source; otherwise only a header
        // typed as animated WebP is accepted.
        Boolean disableAnimation = options.get(DISABLE_ANIMATION);
        if (disableAnimation) return false;
        return WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getType(buf));
    }
}
