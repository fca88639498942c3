package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * Saves a bitmap to a file path in the given format and quality.
 */
public final class BitmapCompressor {
    /**
     * @return whether the bitmap was written; a failed write is logged
     */
    public static boolean compress(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        try {
            return BitmapWriter.writeToFile(bitmap, new File(path), quality, format) != null;
        } catch (IOException e) {
            Logger.error("BitmapCompressor", "save " + path, e);
            return false;
        }
    }
}
