/*
 * Saves bitmaps through BitmapCompressor, and builds time-stamped file paths for captures in a
 * "capture" folder under the store directory.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareCaptureHelperImpl implements BitmapSaver {
    @NotNull
    public static final ShareCaptureHelperImpl INSTANCE = new ShareCaptureHelperImpl();

    @Override
    public boolean saveBitmapTo(@NotNull Bitmap bitmap, @Nullable String str) {
        // Fixed to PNG at quality 90; Android ignores the quality value for lossless PNG.
        return BitmapCompressor.compress(bitmap, str, Bitmap.CompressFormat.PNG, 90);
    }

    @Override
    @NotNull
    public String getCaptureFilePath(@NotNull Bitmap.CompressFormat compressFormat) {
        // Returns a new capture file path of the form <store>/capture/<current millis>.<ext>.
        String str;
        Intrinsics.checkNotNullParameter(compressFormat, "format");
        if (compressFormat == Bitmap.CompressFormat.PNG) {
            str = "png";
        } else if (compressFormat == Bitmap.CompressFormat.JPEG) {
            str = "jpg";
        } else {
            str = null;
        }
        String captureDir = DeviceUtils.getStoreDir().getAbsolutePath() + "/capture";
        // Runs on every call, before the file name is formed.
        Logger3.ensureCleanDirectory(new File(captureDir));
        // For example, PNG at millisecond 1234 gives <store>/capture/1234.png. Two calls in the
        // same millisecond return the same path.
        String format = String.format("%s/%d.%s", new Object[]{captureDir, Long.valueOf(System.currentTimeMillis()), str});
        Intrinsics.checkNotNullExpressionValue(format, "getCaptureFilePath(format)");
        return format;
    }

    @Override
    public boolean saveBitmap(@NotNull Bitmap bitmap, @Nullable String str, @Nullable Bitmap.CompressFormat compressFormat, int i) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Unlike saveBitmapTo, the format and quality come from the caller.
        return BitmapCompressor.compress(bitmap, str, compressFormat, i);
    }
}
