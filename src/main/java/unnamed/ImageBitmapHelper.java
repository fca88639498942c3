/*
 * Fills in default arguments for ImageBitmap.readPixels. Each bit in the mask marks one argument
 * to replace with its default before the real call. For example, mask 8|16 on a 64x32 bitmap reads
 * the full 64x32 area.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ImageBitmapHelper {
    static {
        ImageBitmap.Companion companion = ImageBitmap.Companion;
    }

    // Applies the default arguments of readPixels selected by the mask bits.
    public static void readPixelsWithDefaults(ImageBitmap bitmap, int[] buffer, int startX, int startY, int width, int height, int bufferOffset, int stride, int mask, Object marker) {
        // A non-null marker means a super call asking for defaults, which cannot be handled here,
        // so it throws.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readPixels");
        } else {
            if ((mask & 2) != 0) {
                startX = 0;
            }

            if ((mask & 4) != 0) {
                startY = 0;
            }

            if ((mask & 8) != 0) {
                width = bitmap.getWidth();
            }

            if ((mask & 16) != 0) {
                height = bitmap.getHeight();
            }

            if ((mask & 32) != 0) {
                bufferOffset = 0;
            }

            // Stride is resolved after width, so with bits 8 and 64 on a 100-pixel-wide bitmap the
            // stride becomes 100, the bitmap width, not the caller's width argument.
            if ((mask & 64) != 0) {
                stride = width;
            }

            bitmap.readPixels(buffer, startX, startY, width, height, bufferOffset, stride);
        }
    }

}
