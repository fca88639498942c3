/*
 * Interface for writing an Android Bitmap to a path, either with a chosen compress format and
 * quality or with the path alone, and for producing a capture file path for a format.
 */
package unnamed;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BitmapSaver {
    boolean saveBitmap(@NotNull Bitmap image, @Nullable String path, @Nullable Bitmap.CompressFormat compressFormat, int quality);

    @NotNull
    String getCaptureFilePath(@NotNull Bitmap.CompressFormat compressFormat);

    boolean saveBitmapTo(@NotNull Bitmap image, @Nullable String path);
}
