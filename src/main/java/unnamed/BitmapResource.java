/*
 * Wraps a Bitmap together with the BitmapPool it is handed back to. get returns the bitmap,
 * getSize reports its size through SizeValidator, initialize prepares it for drawing, and recycle
 * puts it into the pool.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class BitmapResource implements Resource, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    @Nullable
    public static BitmapResource create(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    @NonNull
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public int getSize() {
        return SizeValidator.getBitmapSize(this.bitmap);
    }

    @Override
    public void initialize() {
        // prepareToDraw lets the platform prepare the bitmap for drawing before the first draw.
        this.bitmap.prepareToDraw();
    }

    @Override
    public void recycle() {
        // After this the bitmap belongs to the pool, so this resource must not be drawn or read
        // again.
        this.bitmapPool.put(this.bitmap);
    }

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        Objects.requireNonNull(bitmap, "Bitmap must not be null");
        this.bitmap = bitmap;
        Objects.requireNonNull(bitmapPool, "BitmapPool must not be null");
        this.bitmapPool = bitmapPool;
    }

    @Override
    @NonNull
    public Object get() {
        return this.bitmap;
    }
}
