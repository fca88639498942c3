/*
 * Picasso transformation that never changes the bitmap. When big-image monitoring is on, it
 * measures the bitmap size in megabytes and records it with the image URI. It also posts a
 * main-thread notice when the size reaches the threshold.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.squareup.picasso.Transformation;
import kotlin.jvm.internal.Intrinsics;
import com.bramenia.android.apm.model.NetImageBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LargeBitmapTransformation implements Transformation {
    @Nullable
    public final Uri imageUri;

    public LargeBitmapTransformation(@Nullable Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override // com.squareup.picasso.Transformation
    @NotNull
    public Bitmap transform(@NotNull Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        if (!ApmConfig.isBigImageEnabled()) {
            return bitmap;
        }
        // Dividing bytes by 1048576 gives megabytes, so 4194304 bytes gives 4.0. A negative byte
        // count is stored as -1.0.
        double byteCount = bitmap.getByteCount() < 0 ? -1.0d : (bitmap.getByteCount() * 1.0d) / 1048576;
        Uri uri = this.imageUri;
        String uriString = uri != null ? uri.toString() : null;
        if (uriString == null) {
            uriString = "";
        }
        NetImageBean netImageBean = new NetImageBean("Picasso", uriString, byteCount);
        if (byteCount >= ApmConfig.getBigImageThreshold()) {
            MainThreadUtil.mainHandler.post(new LargeImageNotifier(netImageBean));
        }
        RequestRecorder.instance.record(netImageBean);
        return bitmap;
    }

    @Override // com.squareup.picasso.Transformation
    @NotNull
    public String key() {
        // Picasso folds key() into its cache key. Because this string is fixed, every instance
        // shares the same key whatever its URI.
        return "YfdApm&Picasso&LargeBitmapTransformation";
    }
}
