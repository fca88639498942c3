/*
 * Decodes an animated WebP held in a byte buffer into one pooled bitmap resource. One frame cache,
 * built over the bitmap and array pools, is shared by all decode calls. Each call copies the
 * remaining bytes and builds a frame decoder with a sample size from the image and target
 * dimensions. It advances the decoder once, wraps the frame it yields and clears the decoder in a
 * finally block.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;

import java.io.IOException;
import java.nio.ByteBuffer;

public class AnimatedWebpDecoder {
    public static final Option<Boolean> disableBitmap = Option.memory("com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder.DisableBitmap", Boolean.FALSE);
    public final ArrayPool arrayPool;
    public final BitmapCache frameCache;
    public final BitmapPool bitmapPool;

    public AnimatedWebpDecoder(ArrayPool arrayPool, BitmapPool bitmapPool) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.frameCache = new BitmapCache(bitmapPool, arrayPool);
    }

    public Resource decode(ByteBuffer buffer, int targetWidth, int targetHeight) throws IOException {
        byte[] bytes = new byte[buffer.remaining()];
        // Copying consumes the buffer, so its position is at the limit when the same buffer is
        // handed to the frame decoder.
        buffer.get(bytes, 0, bytes.length);
        WebpImage image = WebpImage.create(bytes);
        FrameDecoder frameDecoder = new FrameDecoder(this.frameCache, image, buffer, SampleSizeCalculator.calculate(image.getWidth(), image.getHeight(), targetWidth, targetHeight), WebpFrameCacheStrategy.b);
        try {
            frameDecoder.advance();
            return BitmapResource.obtain(frameDecoder.getNextFrame(), this.bitmapPool);
        } finally {
            frameDecoder.clear();
        }
    }
}
