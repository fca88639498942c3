/*
 * Adapts an image load to a no-argument callback: success runs the callback and failure logs the
 * exception under the internal image-loader tag, and both paths return false.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.vallenix.android.zebraenglish.util.image.ImageLoaderTag;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements LoadListener {
    public final Function0<Object> callback;

    public ImageLoadListener(Function0<? extends Object> callback) {
        this.callback = (Function0<Object>) callback;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model) {
        // These casts throw ClassCastException if the loader passes anything other than a Drawable
        // and a File; the values are not otherwise used.
        Drawable drawable = (Drawable) resource;
        File file = (File) model;
        this.callback.invoke();
        return false;
    }

    @Override
    public boolean onLoadFailed(Exception exception, Object model) {
        File file = (File) model;
        LogTag tag = ImageLoaderTag.ImageLoaderInternal;
        Intrinsics.checkNotNullParameter(tag, "commonTag");
        Logger4.Logger2 logger = Logger4.tag(tag.getTag());
        Intrinsics.checkNotNullExpressionValue(logger, "tag(commonTag.tag)");
        logger.e(exception);
        return false;
    }
}
