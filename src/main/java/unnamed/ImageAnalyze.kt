package unnamed

import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import com.king.camera.scan.analyze.Analyzer

/**
 * Reads a QR code from each camera frame of the scan page: the luminance (Y) plane of the centred
 * area that config names goes to zxing; a found code is handed on, a frame without one reports a
 * failure and the next frame is tried.
 */
class ImageAnalyze(private val config: ScanDecodeConfig) : Analyzer<Result> {

    private val reader = MultiFormatReader().apply { setHints(config.hints) }

    override fun analyze(image: ImageProxy, listener: Analyzer.OnAnalyzeListener<Result>) {
        val width = image.width
        val height = image.height
        val plane = image.planes[0]
        val buffer = plane.buffer
        val rowStride = plane.rowStride
        // The Y plane may have padding at each row end: copy it row by row into width x height.
        val data = ByteArray(width * height)
        for (row in 0 until height) {
            buffer.position(row * rowStride)
            buffer.get(data, row * width, width)
        }
        val size = (minOf(width, height) * config.areaRectRatio).toInt()
        val left = (width - size) / 2
        val top = (height - size) / 2
        val source = PlanarYUVLuminanceSource(data, width, height, left, top, size, size, false)
        try {
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            listener.onSuccess(
                AnalyzeResult(data, ImageFormat.YUV_420_888, FrameMetadata(width, height, image.imageInfo.rotationDegrees), result)
            )
        } catch (e: NotFoundException) {
            listener.onFailure(e)
        } catch (e: Exception) {
            listener.onFailure(e)
        } finally {
            reader.reset()
        }
    }
}
