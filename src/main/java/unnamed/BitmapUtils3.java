/*
 * Loads images from a Uri at reduced size and upright orientation, shrinks existing bitmaps to fit
 * bounds, and recycles bitmaps. loadBitmap first asks queryOrientation for a media store
 * orientation and falls back to EXIF tags. It then opens the stream twice: once for bounds only,
 * once to decode with a sample size. Finally it rotates the result. Both loaders get their
 * ContentResolver from AppUtils2's app context, and loadBitmap is synchronized on the class so
 * only one load runs at a time.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils3 {

    /**
     * 根据最大宽高，将一个bitmap进行缩放
     *
     * @param maxWidth  最大宽
     * @param maxHeight 最大高
     * @return 缩放后的新bitmap；无需缩放或缩放失败时返回原bitmap
     */
    public static Bitmap scaleDown(
            Bitmap bitmap,
            int maxWidth,
            int maxHeight) {
        Matrix scaleDown = new Matrix();
        // Each side is tested against its own bound, so a 1500x900 bitmap is scaled with
        // maxWidth 1000 and maxHeight 2000.
        if (bitmap.getHeight() > maxHeight || bitmap.getWidth() > maxWidth) {
            // The ratio picks the larger of the two reductions; for maxWidth 800, maxHeight 600
            // and a 1600x1200 bitmap it is min(800/1600, 600/1200) = 0.5.
            float widthScale = (float) (maxWidth) / (bitmap.getWidth());
            float heightScale = (float) (maxHeight) / (bitmap.getHeight());
            float scaleMyWidth = Math.min(widthScale, heightScale);
            // Using one factor for both axes keeps the aspect ratio.
            scaleDown.postScale(scaleMyWidth, scaleMyWidth);
            try {
                // With filtering on, the scaled copy is smoothed; if an Exception is thrown it is
                // logged and the unscaled input is returned below.
                return Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        scaleDown,
                        true);
            } catch (Exception e) {
                Logger3.logThrowable("YtkImageUtils", "", e);
            }
        }
        // This is the same instance as the input when no scaling happened or it failed, so
        // comparing with the input shows whether a copy was made.
        return bitmap;
    }

    /**
     * 根据指定的宽度和高度来读取图片文件并缩放，节省内存
     *
     * @param fitToRequest 为true时按目标宽高计算采样率，否则以1024为上限计算
     */
    public static synchronized Bitmap loadBitmap(
            Uri uri,
            int reqWidth, int reqHeight,
            boolean fitToRequest,
            boolean rgb565) throws IOException {

        int orientation = queryOrientation(uri);
        int rotate = 0;
        // -1 means the media store gave no answer, so EXIF tags are read from uri.getPath(); if
        // that read throws IOException, it is logged and rotate stays 0.
        if (orientation != -1) {
            rotate = orientation;
        } else {
            try {
                ExifInterface exif = new ExifInterface(uri.getPath());
                int orientationNew = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                // Only the three plain rotations are mapped; mirrored or other EXIF values leave
                // rotate at 0.
                if (orientationNew == ExifInterface.ORIENTATION_ROTATE_90) {
                    rotate = 90;
                } else if (orientationNew == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotate = 180;
                } else if (orientationNew == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotate = 270;
                }

            } catch (IOException e) {
                Logger3.logThrowable("YtkImageUtils", "", e);
            }
        }

        Logger3.logDebug("YtkImageUtils", "uri is " + uri + "; rotate is  " + rotate);

        ContentResolver contentResolver = AppUtils2.getAppContext().getContentResolver();
        InputStream inputStream = contentResolver.openInputStream(uri);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight without allocating pixels; the stream
        // is then closed and reopened because decoding consumed it.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, opt);
        inputStream.close();

        int fullWidth;
        int fullHeight;
        // A 90 or 270 turn makes the image sideways, so the sides are swapped to compare against
        // the requested upright size.
        if (rotate == 90 || rotate == 270) {
            fullWidth = opt.outHeight;
            fullHeight = opt.outWidth;
        } else {
            fullWidth = opt.outWidth;
            fullHeight = opt.outHeight;
        }

        // For a 4000x3000 image, req 1000x1000 with fitToRequest gives max(4, 3) = 4; without it,
        // max(ceil(3.9), ceil(2.9)) = 4; with only reqHeight 500 it is ceil(3000/500) = 6.
        int ratio;
        if (reqWidth <= 0 && reqHeight > 0) {
            ratio = (int) (Math.ceil(fullHeight / (float) reqHeight));
        } else if (reqHeight <= 0 && reqWidth > 0) {
            ratio = (int) (Math.ceil(fullWidth / (float) reqWidth));
        } else {
            if (fitToRequest) {
                ratio = Math.max(
                        (int) (Math.ceil(fullWidth / (float) reqWidth)),
                        (int) (Math.ceil(fullHeight / (float) reqHeight)));
            } else {
                ratio = Math.max(
                        (int) (Math.ceil(fullWidth / 1024f)),
                        (int) (Math.ceil(fullHeight / 1024f)));
            }
        }
        // A zero or negative ratio, possible when a reported size is zero or negative, becomes 1,
        // meaning full resolution.
        if (ratio < 1) {
            ratio = 1;
        }
        opt.inJustDecodeBounds = false;
        opt.inSampleSize = ratio;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // RGB_565 uses 2 bytes per pixel and drops alpha; ARGB_8888 uses 4.
        if (rgb565) {
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
        } else {
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        inputStream = contentResolver.openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, opt);
        inputStream.close();
        // Null here means the second pass could not decode the stream.
        if (bitmap == null) {
            return null;
        }
        Logger3.logDebug("YtkImageUtils",
                "decode bitmap " + reqWidth + "*" + reqHeight + ": " +
                        bitmap.getWidth() + "*" + bitmap.getHeight());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // After rotating by 90 or 270, the output's width and height swap, matching fullWidth and
        // fullHeight above.
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

    }

    /**
     * Returns the first row's orientation column in degrees, or -1 when the query returns null or
     * anything throws. An empty result makes the column reads throw, so it also gives -1. The
     * cursor is closed by try-with-resources.
     */
    public static int queryOrientation(Uri uri) {
        String[] cols = {MediaStore.Images.ImageColumns.ORIENTATION, MediaStore.Images.ImageColumns.DATA};

        ContentResolver contentResolver = AppUtils2.getAppContext().getContentResolver();
        try (Cursor cursor = contentResolver.query(uri, cols, null, null, null)) {
            if (cursor == null) {
                return -1;
            }
            cursor.moveToFirst();
            // The DATA column is read only for the debug log.
            String path = cursor.getString(1);
            int orientation = cursor.getInt(0);

            Logger3.logDebug("YtkImageUtils", " uri is " + uri + ". path is " + path + ". orientation is " + orientation);
            return orientation;
        } catch (Throwable e) {
            Logger3.logThrowable("YtkImageUtils", "", e);
        }
        return -1;
    }

    public static void recycle(Bitmap bitmap) {
        // Null or already recycled bitmaps are skipped, so calling this twice is harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
