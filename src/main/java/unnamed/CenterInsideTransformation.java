/*
 * Fits a bitmap inside the requested width and height by delegating to
 * BitmapTransforms.centerInside. Every instance is interchangeable: equality, hashing and the disk
 * cache key depend only on the class.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation {

   /**
    * These identity bytes are fed into the disk cache key, so cached results of this
    * transformation share one key prefix.
    */
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.CHARSET);

   @Override
   public Bitmap transformBitmap(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
      return BitmapTransforms.centerInside(pool, bitmap, outWidth, outHeight);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof CenterInsideTransformation;
   }

   @Override
   public void updateDiskCacheKey(@NonNull MessageDigest digest) {
      digest.update(ID_BYTES);
   }

   @Override
   public int hashCode() {
      // A fixed value, so every instance hashes alike, which matches equals.
      return -670243078;
   }
}
