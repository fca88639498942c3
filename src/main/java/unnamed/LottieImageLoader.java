/*
 * Prepares image loading for a Lottie drawable. It normalizes the asset folder path, takes the
 * Android context from the drawable's host view and keeps the given map of image asset entries,
 * whose bitmaps putBitmap fills in. Without a host view it keeps an empty map, no context and no
 * delegate. Bitmap writes from every instance synchronize on one static lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;

import java.util.HashMap;
import java.util.Map;

public class LottieImageLoader
{
    /**
     * One lock for the whole class, not one per instance.
     */
    public static final Object LOCK;
    public String imageAssetsFolder;
    public final Map<String, ImageAssetEntry> images;
    public final Context context;
    @Nullable
    public ImageAssetDelegate imageAssetDelegate;
    
    public LottieImageLoader(final Drawable.Callback callback, final String imageAssetsFolder, final ImageAssetDelegate imageAssetDelegate, final Map<String, ImageAssetEntry> images) {
        this.imageAssetsFolder = imageAssetsFolder;
        // Appends a trailing slash so file names can be joined directly, for example "images"
        // becomes "images/"; null or empty folders stay unchanged.
        if (!TextUtils.isEmpty(this.imageAssetsFolder) && this.imageAssetsFolder.charAt(this.imageAssetsFolder.length() - 1) != '/') {
            this.imageAssetsFolder = StringBuilderUtils.concat(new StringBuilder(), this.imageAssetsFolder, '/');
        }
        // The folder is normalized before this check, but the passed map and delegate are dropped
        // on this path.
        if (!(callback instanceof View)) {
            AppLog.logMessage("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap<String, ImageAssetEntry>();
            this.context = null;
            return;
        }
        this.context = ((View)callback).getContext();
        this.images = images;
        this.imageAssetDelegate = imageAssetDelegate;
    }
    
    /**
     * Stores the bitmap, which may be null, on the existing entry for key and returns it. If the
     * key is missing, get returns null and the assignment throws NullPointerException.
     */
    public final Bitmap putBitmap(final String key, @Nullable final Bitmap bitmap) {
        synchronized (LottieImageLoader.LOCK) {
            this.images.get(key).bitmap = bitmap;
            return bitmap;
        }
    }
    
    static {
        LOCK = new Object();
    }
}
