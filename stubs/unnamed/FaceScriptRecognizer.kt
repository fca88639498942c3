// Stand-in for the eye-protect face/distance engine (a TFLite face model with its thresholds), which no
// registry serves and whose model is not here: it detects no face, so a frame never reads as "too close".
// Called members only.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.gardavio.paprika.tflite.EyeProtectSwitchModel

class FaceScriptRecognizer(
    context: Context,
    config: EyeProtectSwitchModel?,
    logger: SharedLogger
) {
    /** The face state of [bitmap]: 1 means a face too close to the screen; this stand-in finds no face, 0. */
    fun recognizeImage(bitmap: Bitmap): Int = 0

    fun close() {
    }
}
