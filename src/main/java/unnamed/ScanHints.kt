package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType

/**
 * The decode hints of the QR scan page: QR codes only, UTF-8 text, the slower thorough search.
 */
object ScanHints {

    @JvmField
    val defaultHints: Map<DecodeHintType, Any> = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
        DecodeHintType.CHARACTER_SET to "UTF-8",
        DecodeHintType.TRY_HARDER to true
    )
}
