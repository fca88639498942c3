/*
 * Decodes a bitmap from a content Uri in two passes: first it reads only the image bounds, then it
 * decodes with a sample size. If the bounds recorded in the options still exceed the limit, the
 * result is scaled down to fit within a maxSize square.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public abstract class UriBitmapDecoder extends BitmapUtils3 {

    public static Bitmap decodeSampledBitmap(Uri uri, int desiredSize) throws IOException {
        Bitmap bitmap;
        // A desiredSize of 0 or less falls back to the screen height. If that is also 0 or less,
        // the limit becomes 1024.
        int maxSize = desiredSize <= 0 ? ScreenMetrics.screenHeight : desiredSize;
        if (maxSize <= 0) {
            maxSize = 1024;
        }
        ContentResolver contentResolver = AppUtils2.getContentResolver2();
        InputStream inputStream = contentResolver.openInputStream(uri);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(inputStream, null, opt);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        // Integer division already floors the value. A 4000x3000 image with a limit of 1024 gives
        // 3 and 2, and the smaller, 2, is used.
        int widthSample = (int) Math.floor(opt.outWidth / maxSize);
        int heightSample = (int) Math.floor(opt.outHeight / maxSize);
        opt.inSampleSize = Math.min(widthSample, heightSample);
        // Images smaller than the limit produce 0 here, which is raised to 1, meaning no
        // subsampling.
        if (opt.inSampleSize < 1) {
            opt.inSampleSize = 1;
        }
        opt.inJustDecodeBounds = false;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The first stream has been consumed and closed, so the image is opened a second time for
        // the real decode.
        InputStream inputStream1 = contentResolver.openInputStream(uri);
        try {
            bitmap = BitmapFactory.decodeStream(inputStream1, null, opt);
        } finally {
            if (inputStream1 != null) {
                inputStream1.close();
            }
        }
        // A failed decode returns null rather than throwing.
        if (bitmap == null) {
            return null;
        }
        if (opt.outHeight > maxSize || opt.outWidth > maxSize) {
            bitmap = scaleDown(bitmap, maxSize, maxSize);
        }
        Logger4.tag("FileCacheUtils").d("decode bitmap " + maxSize + "*" + maxSize + ": " + bitmap.getWidth() + "*" + bitmap.getHeight());
        return bitmap;
    }
}
