/*
 * Decodes a barcode from a rectangle of a YUV camera frame with ZXing. decode crops the frame into
 * a luminance source, applies the inherited hints to the shared MultiFormatReader and passes the
 * source to decodeSource. decodeSource tries the hybrid binarizer first and, when the inherited
 * tryGlobalHistogram flag is set, falls back to the global histogram one. Exceptions are
 * swallowed, so a miss yields null, and the reader is reset after every attempt.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Objects;

public class BarcodeDecoder extends BaseDecoder {
    public MultiFormatReader reader = new MultiFormatReader();

    public BarcodeDecoder() {
        super(null);
    }

    @Override
    @Nullable
    public Result decode(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        Result result = null;
        try {
            long startMillis = System.currentTimeMillis();
            // The hints are set on every call because decodeWithState does not reconfigure the
            // reader, so the current inherited hints take effect only through this call.
            this.reader.setHints(hints);
            // Only the luminance bytes of the frame are read. A crop that falls outside dataWidth
            // by dataHeight throws, and the catch turns that into a null result.
            result = decodeSource(new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, left, top, width, height, false), this.tryGlobalHistogram);
            if (result == null) {
                DecodeCallback callback = this.callback;
                if (callback != null) {
                    Objects.requireNonNull(callback);
                    if (result == null) {
                        Objects.requireNonNull(this.callback);
                    }
                }
            }
            if (result != null) {
                AppLog.log("Found barcode in " + (System.currentTimeMillis() - startMillis) + " ms");
            }
        } catch (Exception unused) {
        } finally {
            // This runs after failures too, so reader state from one frame does not carry over to
            // the next.
            this.reader.reset();
        }
        return result;
    }

    // Tries the hybrid binarizer first, then optionally the global histogram one.
    public final Result decodeSource(LuminanceSource luminanceSource, boolean globalHistogram) {
        Result result = null;
        try {
            HybridBinarizer hybridBinarizer = new HybridBinarizer(luminanceSource);
            result = this.reader.decodeWithState(new BinaryBitmap(hybridBinarizer));
        } catch (Exception unused) {
        }
        if (globalHistogram && result == null) {
            try {
                GlobalHistogramBinarizer globalHistogramBinarizer = new GlobalHistogramBinarizer(luminanceSource);
                return this.reader.decodeWithState(new BinaryBitmap(globalHistogramBinarizer));
            } catch (Exception unused2) {
                return null;
            }
        }
        return result;
    }
}
