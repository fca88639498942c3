/*
 * Turns a Drawable resource into bytes by checking its runtime type. A BitmapDrawable has its
 * bitmap wrapped as a bitmap resource with the pool and goes to the bitmap transcoder. A
 * GifDrawable goes as it is to the GIF transcoder, and any other drawable gives null.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableTranscoder implements ResourceTransformer<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTransformer<GifDrawable, byte[]> gifTranscoder;
    public final ResourceTransformer<Bitmap, byte[]> bitmapTranscoder;

    public DrawableTranscoder(@NonNull BitmapPool bitmapPool, @NonNull ResourceTransformer<Bitmap, byte[]> bitmapTranscoder, @NonNull ResourceTransformer<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull DecodeOptions options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped again so the bitmap transcoder receives a Resource of Bitmap
            // rather than of Drawable.
            return bitmapTranscoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The unchecked double cast only holds because the instanceof check above confirmed
            // the contents are a GifDrawable.
            return gifTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options);
        }
        // Other drawable types, for example a ColorDrawable, produce null, so callers must handle
        // a null result.
        return null;
    }
}
