/*
 * Glide bitmap transformation that hands resizing to BitmapTransforms.transform and treats every
 * instance as the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class FitCenterTransformation extends BitmapTransformation {
  public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CHARSET);

  @Override
  public Bitmap transformBitmap(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                  int outWidth, int outHeight) {
    return BitmapTransforms.transform(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    // All instances are equal, which matches the constant hashCode.
    return o instanceof FitCenterTransformation;
  }

  @Override
  public int hashCode() {
    return 1572326941;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The disk-cache key depends only on the fixed class-name bytes, so results from any instance
    // share cache entries.
    messageDigest.update(ID_BYTES);
  }
}
