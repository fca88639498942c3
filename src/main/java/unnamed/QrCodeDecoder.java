/*
 * Finds a QR code inside a rectangle of a YUV camera frame with ZXing. decodeYuv wraps the crop as
 * a luminance source and hands it to decodeLuminance. That method tries a hybrid binarizer first
 * and, if the inherited flag allows, a global histogram binarizer. The reader is reset after every
 * attempt, and any failure yields null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Objects;

public class QrCodeDecoder extends BaseDecoder {
    public Reader reader;

    public QrCodeDecoder(@Nullable DecodeConfig decodeConfig) {
        super(decodeConfig);
        initReader();
    }

    @Override
    public Result decodeYuv(byte[] yuvData, int width, int height, int scanLeft, int scanTop, final int scanWidth, final int scanHeight) {
        Result rawResult = null;
        if (reader != null) {
            try {
                long start = System.currentTimeMillis();
                // Only the luminance plane inside the crop is read, and false means no horizontal
                // flip. A crop outside width by height throws, which the catch below turns into
                // null.
                rawResult = decodeLuminance(new PlanarYUVLuminanceSource(yuvData, width, height,
                                scanLeft, scanTop, scanWidth, scanHeight, false),
                        useGlobalHistogram);
                if (rawResult == null && decodeConfig != null) {
                    Objects.requireNonNull(decodeConfig);
                }
                // Elapsed time is logged only on success.
                if (rawResult != null) {
                    long end = System.currentTimeMillis();
                    ScreenUtils.log("Found barcode in " + (end - start) + " ms");
                }
            } catch (Exception e1) {
            } finally {
                // Runs whether decoding succeeded or threw, clearing reader state before the next
                // frame.
                reader.reset();
            }
        }
        // Null when the reader is missing, no code was found or an exception occurred.
        return rawResult;
    }

    public final Result decodeLuminance(LuminanceSource source, boolean globalHistogram) {
        Result result = null;
        try {
            // Local thresholds help under uneven lighting; a failed decode throws and is
            // swallowed, leaving result null.
            Binarizer binarizer = new HybridBinarizer(source);
            result = reader.decode(new BinaryBitmap(binarizer), hints);
        } catch (Exception ignored) {
        }
        // The second pass runs only when the flag is set and the first found nothing, so a hybrid
        // result is never overwritten.
        if (globalHistogram && result == null) {
            try {
                Binarizer binarizer = new GlobalHistogramBinarizer(source);
                result = reader.decode(new BinaryBitmap(binarizer), hints);
            } catch (Exception ignored) {
            }
        }

        return result;
    }

    public final void initReader() {
        reader = new QRCodeReader();
    }
}
