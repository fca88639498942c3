/*
 * Template for bitmap transformations: it validates the requested size, resolves original-size
 * markers, then delegates to the subclass and wraps any new bitmap. Subclasses only implement
 * transformBitmap and never see Integer.MIN_VALUE sizes.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapTransformation2 implements ResourceTransformation<Bitmap> {
    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Rejects sizes that the BitmapUtil check refuses, before any pool or bitmap is touched,
        // so subclasses get only usable dimensions.
        if (!BitmapUtil.isValidSize(outWidth, outHeight)) {
            throw new IllegalArgumentException(StringFormats.format("Cannot apply transformation on width: ", outWidth, " or height: ", outHeight, " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        }
        // The pool comes from the object returned for this context and is passed to the subclass
        // and to the new resource, so replaced bitmaps can be recycled.
        BitmapPool bitmapPool = com.bumptech.glide.a.a(context).A;
        Bitmap fromBitmap = resource.get();
        // Integer.MIN_VALUE asks for the original size, so the source dimension is used; e.g.
        // outWidth MIN_VALUE on a 640x480 bitmap becomes 640.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = fromBitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = fromBitmap.getHeight();
        }
        Bitmap transformBitmap = transformBitmap(context.getApplicationContext(), bitmapPool, fromBitmap, outWidth, outHeight);
        // If the subclass returns the same bitmap, the incoming resource is returned as is rather
        // than wrapped a second time.
        return !fromBitmap.equals(transformBitmap) ? BitmapResource.create(transformBitmap, bitmapPool) : resource;
    }

    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight);
}
