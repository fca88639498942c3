/*
 * Holds the image assets for a Lottie drawable and the bitmaps set on them, keyed by string.
 * putBitmap stores a bitmap on an existing asset, and recycleBitmaps frees every stored bitmap at
 * once. Both methods run under one shared lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager
{
    /**
     * One static lock shared by every manager, so bitmap writes and recycling never interleave,
     * even across instances.
     */
    public static final Object bitmapLock;
    public final Context context;
    @Nullable
    public ImageAssetDelegate imageAssetDelegate;
    public String imagesFolder;
    public final Map<String, ImageAsset> imageAssets;
    
    public ImageAssetManager(final Drawable.Callback callback, final String imagesFolder, final ImageAssetDelegate imageAssetDelegate, final Map<String, ImageAsset> imageAssets) {
        this.imagesFolder = imagesFolder;
        // Makes a non-empty folder end in a slash, so "images" becomes "images/" and "images/"
        // stays as it is; a null or empty folder is left unchanged.
        if (!TextUtils.isEmpty((CharSequence)imagesFolder) && this.imagesFolder.charAt(this.imagesFolder.length() - 1) != '/') {
            this.imagesFolder = new StringBuilder().append(this.imagesFolder).append('/').toString();
        }
        // Without a hosting View there is no Context, so the given asset map and delegate are
        // ignored and an empty map is used instead.
        if (!(callback instanceof View)) {
            Log.w("LOTTIE", "LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = (Map<String, ImageAsset>)new HashMap();
            this.context = null;
        }
        else {
            this.context = ((View)callback).getContext();
            this.imageAssets = imageAssets;
            this.imageAssetDelegate = imageAssetDelegate;
        }
    }
    
    public final Bitmap putBitmap(final String key, @Nullable final Bitmap bitmap) {
        synchronized (ImageAssetManager.bitmapLock) {
            // The key must already be in the map; for an unknown key get returns null and the
            // assignment throws NullPointerException.
            this.imageAssets.get(key).bitmap = bitmap;
            return bitmap;
        }
    }
    
    public void recycleBitmaps() {
        synchronized (ImageAssetManager.bitmapLock) {
            for (final Map.Entry<String, ImageAsset> entry : this.imageAssets.entrySet()) {
                final ImageAsset imageAsset = entry.getValue();
                final Bitmap bitmap = imageAsset.bitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                    imageAsset.bitmap = null;
                }
            }
        }
    }
    
    static {
        bitmapLock = new Object();
    }
}
