package unnamed

import com.google.zxing.DecodeHintType

/**
 * How ImageAnalyze reads a camera frame: the zxing hints, and the share of the frame (a centred
 * square, side = ratio x the shorter edge) that is decoded.
 */
class ScanDecodeConfig {

    var hints: Map<DecodeHintType, Any> = ScanHints.defaultHints

    var areaRectRatio: Float = 0.8f
}
