/*
 * Prepares bitmaps for sharing. One method writes a bitmap as PNG to the file path held in
 * WeChatConfig and turns that file into a FileProvider content URI string. The other crops a
 * bitmap to a target aspect ratio, scales it and encodes it under a size cap. The first method
 * always recycles the bitmap it is given, so callers must not draw it afterwards; the second does
 * not recycle its input.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapUtils2 {

    @NotNull
    public static final String saveBitmapAndGetUri(@NotNull Context context, @NotNull Bitmap bitmap) {
        // The path must be set before this call; if it is unset, the call throws instead of
        // writing anywhere.
        String filePath = WeChatConfig.filePath;
        if (filePath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filePath");
            throw null;
        }
        File file = new File(filePath);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            // The quality argument 85 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, bufferedOutputStream);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            file.getAbsolutePath();
        } catch (Exception unused) {
            // Ignored; the bitmap is still recycled below.
        } finally {
            // Recycling runs even when the write fails, so the bitmap is unusable after every
            // call.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        if (file.exists()) {
            Uri uri = null;
            try {
                // The URI authority is the package name plus ".fileprovider", and it must match a
                // declared FileProvider; any failure here leaves uri null.
                StringBuilder sb = new StringBuilder();
                sb.append(context.getPackageName());
                sb.append('.');
                sb.append("fileprovider");
                uri = FileProvider.getUriForFile(context, sb.toString(), file);
            } catch (Exception e) {
                // Ignored; an empty string is returned below.
            }
            if (uri != null) {
                // Read access is granted to one fixed package before the URI string is returned.
                context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                return uri.toString();
            }
        }
        // Callers must treat the empty string as failure.
        return "";
    }

    @Nullable
    public static final byte[] resizeAndCompress(@NotNull Bitmap bitmap, int i, int i2) {
        Bitmap bitmap2;
        // f starts as the target height-to-width ratio; for example, i=200 and i2=100 give 0.5.
        float f = (float) i2 / i;
        // The height is converted to float before dividing, so the ratio keeps its fraction.
        // For example 300/400 gives 0.75.
        float height = (float) bitmap.getHeight() / bitmap.getWidth();
        if (height > f) {
            // When the bitmap is taller than the target, the full width is kept and a centred band
            // of width*f rows is cut; for example, 100x300 with f=0.5 keeps rows 125 to 174, and
            // the scale i/100 then yields i by i2.
            int width = (int) (bitmap.getWidth() * f);
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() - width) / 2, bitmap.getWidth(), width);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(bitmap, 0, \u2026itmap.width, orderHeight)");
            bitmap2 = createBitmap;
            f = (float) i / bitmap2.getWidth();
        } else if (height == f) {
            bitmap2 = bitmap;
            f = 1.0f;
        } else {
            // When the bitmap is wider than the target, the full height is kept and a centred
            // column height/f wide is cut; the start is clamped at 0 and the width at the bitmap's
            // width.
            int height2 = (int) (bitmap.getHeight() / f);
            int width2 = (bitmap.getWidth() - height2) / 2;
            Bitmap createBitmap2 = Bitmap.createBitmap(bitmap, width2 < 0 ? 0 : width2, 0, height2 > bitmap.getWidth() ? bitmap.getWidth() : height2, bitmap.getHeight());
            Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(bitmap, sta\u2026rderWidth, bitmap.height)");
            bitmap2 = createBitmap2;
            f = (float) i2 / bitmap2.getHeight();
        }
        Matrix matrix = new Matrix();
        matrix.postScale(f, f);
        Bitmap createBitmap3 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, false);
        Intrinsics.checkNotNullExpressionValue(createBitmap3, "createBitmap(resizeBitma\u2026ap.height, matrix, false)");
        try {
            // i3 holds the quality for the JPEG retries below; the first encoding is always PNG.
            int i3 = 100;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            createBitmap3.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            // While the output exceeds 128 KiB (131072 bytes) it is encoded as JPEG, whose quality
            // is lowered in steps of 10 with 10 as the floor.
            while (byteArray.length > 131072 && i3 > 10) {
                i3 -= 10;
                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                createBitmap3.compress(Bitmap.CompressFormat.JPEG, i3, byteArrayOutputStream2);
                byteArray = byteArrayOutputStream2.toByteArray();
                byteArrayOutputStream2.close();
            }
            // After the quality reaches 10 the result may still be over 128 KiB; it is returned as
            // it is.
            return byteArray;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
