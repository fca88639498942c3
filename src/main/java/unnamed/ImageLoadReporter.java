/*
 * Glide request listener that, when big-image monitoring is on, measures each loaded bitmap in
 * megabytes. It posts an ApmEvent when the size reaches the configured threshold and records every
 * measured bitmap with RequestRecorder. Both callbacks return false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bramenia.android.apm.model.NetImageBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageLoadReporter<R> implements GlideRequestListener<R> {
    @Override
    public boolean onResourceReady(@Nullable R resource, @NotNull Object model, @NotNull ImageTarget<R> target, @NotNull DataSource dataSource, boolean z) {
        // With the switch off, nothing is measured or recorded.
        if (!ApmConfig.isBigImageEnabled()) {
            return false;
        }
        Bitmap bitmap = null;
        // Only BitmapDrawable or Bitmap results are measured; other resource types skip straight
        // to return false.
        if (resource instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) resource).getBitmap();
        } else if (resource instanceof Bitmap) {
            bitmap = (Bitmap) resource;
        }
        if (bitmap != null) {
            int byteCount = bitmap.getByteCount();
            double d = ( double ) byteCount;
            // For example, a 1000×1000 ARGB_8888 bitmap has 4,000,000 bytes, about 3.81 MB; a
            // negative count becomes -1.0.
            if (byteCount >= 0) {
                // bytes to megabytes
                d /= ( double ) 1048576;
            } else {
                d = -1.0d;
            }
            NetImageBean netImageBean = new NetImageBean(null, model.toString(), d, 1, null);
            if (d >= ApmConfig.getBigImageThreshold()) {
                ApmEvent apmEvent = new ApmEvent(netImageBean);
                ApmHandlers.handler.post(apmEvent);
            }
            // Recording happens whether or not the threshold was reached.
            RequestRecorder.INSTANCE.record(netImageBean);
        }
        return false;
    }


    @Override
    public boolean onException(@Nullable GlideException e, @Nullable Object obj, @Nullable ImageTarget<R> target, boolean z) {
        return false;
    }
}
