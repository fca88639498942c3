/*
 * Decodes a QR code from one camera frame given as separate Y, U and V planes and returns its text
 * to the scan activity's caller. The planes are packed into the activity's reusable lastFrame
 * buffer as a Y block followed by interleaved V and U bytes. The buffer is then compressed to
 * JPEG, decoded to a downsampled bitmap, rotated by the sensor orientation and passed to ZXing.
 * The first non-empty result stops the camera, plays a sound, sets the activity result and
 * finishes, and isProcessing keeps later frames from repeating this.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Size;

import com.vallenix.android.zebraenglish.misc.activity.DebugQrCodeScanActivity;
import com.vallenix.android.zebraenglish.misc.util.Camera2Helper;
import com.vallenix.android.zebraenglish.picbook.util.SoundUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Vector;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeDecodeRunnable implements Runnable {
    /**
     * Shared state lives on the activity: lastFrame, sensorOrientation, isProcessing and
     * camera2Helper are read or written here.
     */
    public final DebugQrCodeScanActivity activity;
    public final byte[] uPlane;
    public final byte[] vPlane;
    public final byte[] yPlane;
    public final Size previewSize;
    /**
     * Row stride of the luma plane in bytes; with the preview height it sizes the frame buffer and
     * marks where the chroma data starts.
     */
    public final int stride;

    public QrCodeDecodeRunnable(final DebugQrCodeScanActivity debugQrCodeScanActivity, final int stride, final Size previewSize, final byte[] yPlane, final byte[] uPlane, final byte[] vPlane) {
        this.activity = debugQrCodeScanActivity;
        this.stride = stride;
        this.previewSize = previewSize;
        this.yPlane = yPlane;
        this.uPlane = uPlane;
        this.vPlane = vPlane;
    }

    @Override
    public final void run() {
        DebugQrCodeScanActivity activity = this.activity;
        int stride = this.stride;
        Size previewSize = this.previewSize;
        byte[] yPlane = this.yPlane;
        byte[] uPlane = this.uPlane;
        byte[] vPlane = this.vPlane;
        if (activity.lastFrame == null) {
            // Allocated once from the first frame and reused for every later frame; height 480 and
            // stride 640 give 640*480*3/2 = 460800 bytes.
            activity.lastFrame = new byte[previewSize.getHeight() * stride * 3 / 2];
        }
        if (yPlane != null && uPlane != null && vPlane != null) {
            // The integer ratio of luma to chroma length picks the packing, and only 2 and 4 are
            // handled; a luma plane of 8 bytes with chroma planes of 4 gives 2.
            int ratio = yPlane.length / uPlane.length;
            if (ratio == 2) {
                // chroma planes with pixel stride 2: take every second byte into the VU area
                byte[] nv21 = activity.lastFrame;
                int height = previewSize != null ? previewSize.getHeight() : 0;
                System.arraycopy(yPlane, 0, nv21, 0, yPlane.length);
                int length = yPlane.length;
                // end is the luma length plus half of each chroma plane. For height 2, stride 4,
                // luma 8 and chroma 4 each, end is 12 and the loop writes pairs at 8 and 10 from
                // chroma indices 0 and 2.
                int uEnd = uPlane.length / 2 + length;
                int end = vPlane.length / 2 + uEnd;
                // Chroma writes start right after height*stride bytes, which meets the copied luma
                // when the luma plane is exactly that long.
                int pos = height * stride;
                if (nv21 != null) {
                    int vIndex = 0;
                    int uIndex = 0;
                    for (; pos < end; pos += 2) {
                        nv21[pos] = vPlane[vIndex];
                        nv21[pos + 1] = uPlane[uIndex];
                        vIndex += 2;
                        uIndex += 2;
                    }
                }
            } else if (ratio == 4) {
                byte[] nv21 = activity.lastFrame;
                int height = previewSize != null ? previewSize.getHeight() : 0;
                System.arraycopy(yPlane, 0, nv21, 0, yPlane.length);
                // Here the chroma planes are taken whole: luma 8 with chroma planes of 2 gives end
                // 12, and the pairs at 8 and 10 take indices 0 and then 1.
                int end = yPlane.length + uPlane.length + vPlane.length;
                if (nv21 != null) {
                    int vIndex = 0;
                    int uIndex = 0;
                    for (int pos = height * stride; pos < end; pos += 2) {
                        // The bounds check keeps both indices inside their planes even if end
                        // allows more pairs than the planes can fill.
                        if (vIndex < vPlane.length && uIndex < uPlane.length) {
                            nv21[pos] = vPlane[vIndex];
                            nv21[pos + 1] = uPlane[uIndex];
                            vIndex++;
                            uIndex++;
                        }
                    }
                }
            }
            // The buffer is wrapped with the stride as its width and compressed at quality 100
            // over the preview's width and height.
            YuvImage image = new YuvImage(activity.lastFrame, 17, stride, previewSize != null ? previewSize.getHeight() : 0, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, previewSize != null ? previewSize.getWidth() : 0,
                    previewSize != null ? previewSize.getHeight() : 0), 100, stream);
            byte[] jpgBytes = stream.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 4 decodes at a quarter of the width and height, so the decoder sees
            // a sixteenth of the pixels.
            options.inSampleSize = 4;
            Bitmap originalBitmap = BitmapFactory.decodeByteArray(jpgBytes, 0, jpgBytes.length, options);
            Matrix matrix = new Matrix();
            // The bitmap is rotated by the activity's sensorOrientation, in degrees, before
            // decoding.
            matrix.postRotate(activity.sensorOrientation);
            Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, false);
            HashMap<DecodeHintType, Object> hints = new HashMap<>();
            Vector<BarcodeFormat> formats = new Vector<>();
            // The hints restrict decoding to QR codes and ask ZXing to try harder on the first
            // pass.
            formats.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            String text;
            try {
                QRCodeReader reader = new QRCodeReader();
                int width = rotatedBitmap.getWidth();
                int height = rotatedBitmap.getHeight();
                int[] pixels = new int[width * height];
                rotatedBitmap.getPixels(pixels, 0, rotatedBitmap.getWidth(), 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight());
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                Result result;
                try {
                    // The first pass uses HybridBinarizer with the hints, and any exception moves
                    // on to the fallback below.
                    result = reader.decode(binaryBitmap, hints);
                } catch (Exception e) {
                    // retry with the global histogram binarizer and no hints
                    BinaryBitmap fallbackBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    try {
                        result = reader.decode(fallbackBitmap);
                    } catch (Exception e1) {
                        Logger4.e(e1);
                        // When both passes fail, result is null and the checkNotNull below throws;
                        // the outer catch turns that into a null text.
                        result = null;
                    }
                } finally {
                    // reset runs after either pass, so the reader carries nothing over from this
                    // frame.
                    reader.reset();
                }
                Intrinsics.checkNotNull(result);
                text = result.getText();
            } catch (Exception e) {
                Logger4.e(e);
                text = null;
            }
            String message = "resultStr:" + text;
            Object[] args = new Object[0];
            Logger4.i(message, args);
            // Only a non-empty text with isProcessing still false goes ahead. The flag is set
            // before anything else, so a later frame that also decodes does not stop the camera or
            // finish the activity again.
            if (text != null && text.length() != 0 && !activity.isProcessing) {
                activity.isProcessing = true;
                Camera2Helper camera2Helper = activity.camera2Helper;
                if (camera2Helper == null) {
                    // An unset camera2Helper throws here instead of being skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("camera2Helper");
                    throw null;
                }
                camera2Helper.stop();
                SoundUtils.INSTANCE.playSound(RawResIds.chinese_correct, 100, 100);
                Intent intent = new Intent();
                intent.putExtra("url", text);
                // The decoded text goes back to the caller in the "url" extra.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
