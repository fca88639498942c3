/*
 * Asks for the camera permission through the chooser's delegate and passes the result to
 * OpenCameraResultCallback.
 */
package com.vallenix.android.zebraenglish.web.utils

import android.Manifest
import android.content.Intent
import io.reactivex.disposables.Disposable

internal class OpenCameraPermissionAction(
    private val chooser: BaseWebViewImageChooser,
    private val intent: Intent
): () -> Disposable? {
    override fun invoke(): Disposable? {
        // Returns null, making no request, when the chooser has no delegate.
        return chooser.getDelegate()?.request(Manifest.permission.CAMERA)?.subscribe(OpenCameraResultCallback(chooser, intent)::invoke)
    }

}
