/*
 * Acts on a camera permission result: if granted, it starts the chooser activity with the given
 * intent; if denied, it gives the chooser an empty result and logs the denial.
 */
package com.vallenix.android.zebraenglish.web.utils

import android.content.Intent
import unnamed.Logger4

internal class OpenCameraResultCallback(
    private val chooser: BaseWebViewImageChooser,
    private val intent: Intent
): (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            chooser.startChooserActivity(intent, REQUEST_CODE_DEFAULT_CAMERA)
        } else {
            chooser.invokeValueCallback(emptyList())
            Logger4.tag("WebViewImageChooser").log("openCamera failed because permission request denied")
        }
    }

    companion object {
        /**
         * Request code used when starting the camera intent.
         */
        private const val REQUEST_CODE_DEFAULT_CAMERA = 234
    }
}
