/*
 * Builds fake camera frames as ImageProxy objects with a single luminance plane and passes them to
 * ImageAnalyze with a default ScanDecodeConfig. The listener writes the decoded text into a local
 * variable, and read returns that variable once analyze returns, so the test expects decoding to
 * finish within the analyze call. One frame is drawn from a ZXing QR matrix and the other is plain
 * white.
 */
package unnamed

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.analyze.Analyzer
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The QR scan page's frame reader: a frame showing a code gives its text, a blank frame gives none. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ImageAnalyzeTest {

    /**
     * Only a Y plane is supplied, with row stride equal to width and pixel stride 1, so the byte
     * for pixel (x, y) is at index y * w + x.
     */
    private class Frame(private val w: Int, private val h: Int, private val y: ByteArray) : ImageProxy {
        override fun close() {}
        override fun getCropRect(): Rect = Rect(0, 0, w, h)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat(): Int = ImageFormat.YUV_420_888
        override fun getHeight(): Int = h
        override fun getWidth(): Int = w
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride(): Int = w
            override fun getPixelStride(): Int = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(y)
        })
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp(): Long = 0L
            override fun getRotationDegrees(): Int = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
        /**
         * No platform Image backs the frame, so this returns null.
         */
        override fun getImage(): Image? = null
    }

    private fun read(frame: Frame): String? {
        var text: String? = null
        ImageAnalyze(ScanDecodeConfig()).analyze(frame, object : Analyzer.OnAnalyzeListener<Result> {
            override fun onSuccess(result: AnalyzeResult<Result>) {
                text = result.result.text
            }

            override fun onFailure(e: Exception?) {}
        })
        return text
    }

    @Test
    fun frameWithCodeGivesItsText() {
        val size = 300
        val matrix = QRCodeWriter().encode("login-verify-code-42", BarcodeFormat.QR_CODE, size, size)
        // Dark modules become 0 and light ones 255, and index i maps to column i % size and row i
        // / size; for example, i = 301 is column 1, row 1.
        val y = ByteArray(size * size) { i -> if (matrix[i % size, i / size]) 0 else 255.toByte() }

        assertEquals("login-verify-code-42", read(Frame(size, size, y)))
    }

    @Test
    fun blankFrameGivesNothing() {
        // A uniform white frame holds no code, so onSuccess never runs and the text stays null.
        assertNull(read(Frame(200, 200, ByteArray(200 * 200) { 255.toByte() })))
    }
}
