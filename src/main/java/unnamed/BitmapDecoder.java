/*
 * Loads an image from a content URI as a bitmap bounded by a target size, in two decode passes.
 * The first pass reads only the dimensions, and the second decodes with an integer sample size
 * chosen from them. A result still larger than the target on either side is passed to
 * BitmapUtils3.scaleDown. A size of zero or less falls back to ScreenMetrics.screenHeight, and
 * then to 1024 if that is also not positive.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapDecoder extends BitmapUtils3 {
    public static Bitmap decodeSampled(Uri uri, int size) throws IOException {
        if (size <= 0) {
            size = ScreenMetrics.screenHeight;

            if (size <= 0) {
                size = 1024;
            }
        }

        ContentResolver contentResolver = AppUtils2.getContentResolver2();
        InputStream in = contentResolver.openInputStream(uri);
        // Decode image size only
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) {
                in.close();
            }
        }

        // Find the correct scale value.
        int widthScale = (int) Math.floor(options.outWidth / size);
        // Both divisions are integer divisions, so Math.floor gets an already truncated value: a
        // 3000x2000 image with size 1024 gives scales 2 and 1, and min picks 1 so the shorter side
        // is not sampled below size.
        int heightScale = (int) Math.floor(options.outHeight / size);
        int scale = Math.min(widthScale, heightScale);
        // An image smaller than size on an axis gives 0 there, and clamping to 1 decodes it at
        // full resolution.
        if (scale < 1) {
            scale = 1;
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        in = null;
        Bitmap bitmap;
        try {
            in = contentResolver.openInputStream(uri);
            // The stream is opened again because the bounds pass has already read and closed the
            // first one.
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) {
                in.close();
            }
        }

        if (bitmap == null) {
            return null;
        }

        if (options.outHeight > size || options.outWidth > size) {
            bitmap = BitmapUtils3.scaleDown(bitmap, size, size);
        }

        Logger3.logDebug("FileCacheUtils", "decode bitmap " + size + "*" + size + ": " +
                bitmap.getWidth() + "*" + bitmap.getHeight());
        return bitmap;
    }
}
