/*
 * Turns a Bitmap resource into a BitmapDrawable resource tied to the stored Resources by
 * delegating to LazyBitmapDrawableResource.obtain; the options argument is not used.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    /**
     * Held for the transcoder's lifetime and passed to every obtain call.
     */
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources2) {
        this.resources = resources2;
    }

    @Override
    @Nullable
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        return LazyBitmapDrawableResource.obtain(this.resources, resource);
    }
}
