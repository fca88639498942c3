/*
 * Applies a Bitmap transformation to a Drawable resource by converting the drawable to a pooled
 * Bitmap, transforming that, and wrapping a changed result back as a Drawable resource. When the
 * conversion fails, isRequired decides between throwing and returning the input untouched.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link ResourceTransformation} wrapper that can be applied to {@link
 * Drawable Drawables} and delegates to an internal nested {@link
 * ResourceTransformation} that transforms {@link Bitmap Bitmaps}.
 */
public class DrawableTransformation implements ResourceTransformation<Drawable> {

    public final ResourceTransformation<Bitmap> transformation;
    public final boolean isRequired;

    public DrawableTransformation(ResourceTransformation<Bitmap> transformation, boolean isRequired) {
        this.transformation = transformation;
        this.isRequired = isRequired;
    }

    /**
     * Equality and the hash use only the wrapped transformation, so two wrappers that differ only
     * in isRequired are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformation.hashCode();
    }

    @NonNull
    @Override
    public Resource<Drawable> transform(@NonNull Context context,
                                               @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;

        Drawable drawable = resource.get();
        Resource<Bitmap> bitmapResource = DrawableBitmapConverter.convert(bitmapPool, drawable, outWidth,
                outHeight);

        if (bitmapResource != null) {
            Resource<Bitmap> result = transformation.transform(context, bitmapResource, outWidth,
                    outHeight);
            // A result different from the converted bitmap is new output, and it becomes owned by
            // the BitmapDrawableResource created for it.
            if (!result.equals(bitmapResource)) {
                return (Resource<Drawable>) (Resource) BitmapDrawableResource.create(context.getResources(),
                        result);
            }
            // An unchanged result is the temporary converted bitmap, so it is recycled and the
            // original drawable resource is returned instead.
            result.recycle();
            return resource;
        } else {
            if (isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the inner transformation feeds the cache key, so isRequired has no effect on it.
        transformation.updateDiskCacheKey(messageDigest);
    }
}
