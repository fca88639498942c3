/*
 * Resumes a suspended coroutine with the captured bitmap, using resumeSafely rather than resuming
 * the continuation directly.
 */
package com.vallenix.android.zebraenglish.webapp

import android.graphics.Bitmap
import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeSafely

class CaptureBitmapCallback(
    val cont: CancellableContinuation<Bitmap>
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        cont.resumeSafely(bitmap)
    }
}
