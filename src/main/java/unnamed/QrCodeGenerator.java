/*
 * Encodes text into a QR code bitmap with ZXing, painting set modules in one color and the rest in
 * another. Optional hint strings steer the encoder. With minimize, the matrix is cropped to the
 * area its set bits cover, so the bitmap takes the crop's size rather than the requested one.
 * Returns null for empty content, a negative width or height, or a WriterException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeGenerator {
    @Nullable
    // 画 底色 和 码形 两种颜色
    public static Bitmap createQrCodeBitmap(
            String content, int width, int height,
            @Nullable String characterSet,
            @Nullable String errorCorrection,
            @Nullable String margin,
            @ColorInt int color_black,
            @ColorInt int color_white,
            boolean minimize) {

        if (TextUtils.isEmpty(content))
            return null;

        // 宽和高, 不能小于0
        if (width < 0 || height < 0)
            return null;

        try {
            // Each hint is added only when its string is non-empty, so a null or empty argument
            // leaves that setting to ZXing's default.
            Hashtable<EncodeHintType, String> hints = new Hashtable();

            // 字符转码格式设置
            if (!TextUtils.isEmpty(characterSet))
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);

            // 容错率设置
            if (!TextUtils.isEmpty(errorCorrection))
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);

            // 空白边距设置
            if (!TextUtils.isEmpty(margin))
                hints.put(EncodeHintType.MARGIN, margin);

            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            if (minimize) {
                // The rectangle holds left, top, width and height of the set bits, or is null if
                // no bit is set. With null no crop happens, but width and height are still reset
                // to the matrix size below.
                int[] rec = matrix.getEnclosingRectangle();
                if (null != rec) {
                    int resWidth = rec[2];
                    int resHeight = rec[3];

                    BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
                    resMatrix.clear();
                    for (int i = 0; i < resWidth; i++) {
                        for (int j = 0; j < resHeight; j++) {
                            // Example: with rec = {4, 4, 21, 21}, crop pixel (0, 0) reads
                            // full-matrix pixel (4, 4), so the blank border is dropped.
                            if (matrix.get(i + rec[0], j + rec[1]))
                                resMatrix.set(i, j);
                        }
                    }

                    matrix = resMatrix;
                }

                width = matrix.getWidth();
                height = matrix.getHeight();
            }

            // Pixels are laid out row by row to match setPixels with stride width. Here x walks
            // rows and y walks columns, so for width 3 the module at row 1, column 2 lands at
            // index 5.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int x = 0; x < height; x++) {
                for (int y = 0; y < width; y++) {
                    if (matrix.get(y, x)) {
                        pixels[x * width + y] = color_black;
                    } else {
                        pixels[x * width + y] = color_white;
                    }
                }
            }

            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
