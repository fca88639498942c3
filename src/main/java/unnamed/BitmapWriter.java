package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap into a file in the given format.
 */
public final class BitmapWriter {
    /**
     * @return the file's absolute path, or null when the bitmap could not be encoded
     */
    public static String writeToFile(Bitmap bitmap, File file, int quality, Bitmap.CompressFormat format) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out) ? file.getAbsolutePath() : null;
        }
    }
}
