/*
 * A BitmapPool that keeps nothing: each request allocates a new Bitmap and each released one is
 * recycled at once, so the sizing and trimming calls do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class UnpooledBitmapPool implements BitmapPool {

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {}

    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    @NonNull
    @Override
    public Bitmap create(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap createDirty(int width, int height, Bitmap.Config config) {
        // Same as create; with no reuse, a dirty bitmap is always a freshly allocated one.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void clearMemory() {}

    @Override
    public void trimMemory(int level) {}

}
