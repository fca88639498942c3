/*
 * Center-crops bitmaps to the requested output size by handing the work to Glide's
 * TransformationUtils. Every instance counts as the same transformation: equals depends only on
 * the class, hashCode is a constant, and the disk cache key is fed the same fixed bytes, so Glide
 * can reuse cached results from any instance.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformation {
    /**
     * The bytes are encoded with Key.CHARSET. updateDiskCacheKey feeds them to the digest, so
     * every instance contributes identical cache-key input.
     */
    public static final byte[] CENTER_CROP_ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(
            Key.CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
            // Any two instances are equal, which matches the constant returned by hashCode.
            return o instanceof CenterCropTransformation;

    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(CENTER_CROP_ID);
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
