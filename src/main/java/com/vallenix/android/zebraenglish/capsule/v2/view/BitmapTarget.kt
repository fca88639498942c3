/*
 * Adapts a Glide bitmap request to a suspended coroutine: a loaded bitmap is set on the view, and
 * the continuation resumes with Unit whether the load succeeds or fails.
 */
package com.vallenix.android.zebraenglish.capsule.v2.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Int.MIN_VALUE is Glide's original-size marker, so bitmaps load unscaled.
 */
class BitmapTarget(
    private val view: ImageView,
    private val continuation: CancellableContinuation<Unit>
) : CustomTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        continuation.resume(Unit)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.setImageBitmap(resource)
        continuation.resume(Unit)
    }
}
