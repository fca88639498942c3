/*
 * Widens a loaded bitmap to fit its ImageView's aspect ratio by stretching only one vertical band,
 * then shows it. The loader hands the decoded bitmap to onResourceReady. The ratio is read from
 * the view's current size on the main thread, the new bitmap is drawn on the IO dispatcher, and
 * the result is set on the view back on the main thread. The work runs in the lifecycle scope of
 * the view's context, so that context must be a LifecycleOwner.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CustomTarget
import unnamed.Transition

internal class BitmapTarget(
    private val imageView: ImageView,
) : CustomTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {
    // Int.MIN_VALUE for both sides: load at the original size
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        (imageView.context as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main.immediate) {
            // This is the view's aspect divided by the bitmap's aspect, so a value above 1 means
            // the view is wider relative to its height. Example: a 300x50 view (6.0) and a 100x50
            // bitmap (2.0) give 3.0.
            val ratio =
                (imageView.width / imageView.height.toFloat()) / (resource.width / resource.height.toFloat())
            val bitmap = withContext(Dispatchers.IO) {
                val newBitmap = try {
                    // when ratio <= 1, no need to stretch
                    if (ratio <= 1) return@withContext resource

                    with(resource) {
                        // The output keeps the source height and is width*ratio wide: 100*3 = 300
                        // px in the example.
                        val insetLeft = (width * ratio).toInt()
                        // The left 51.7% and the part from 65.5% onward are copied unscaled, and
                        // only the band between them is stretched. For width 100 that keeps
                        // columns 0–51 and 65–100.
                        val noStretchWidth = (width * 0.517f).toInt()
                        val startNoStretchWidth = (width * 0.655f).toInt()
                        Bitmap.createBitmap(insetLeft, height, config).apply {
                            Canvas(this).apply {
                                val oldRect =
                                    Rect(0, 0, noStretchWidth, height)
                                // The left part is copied 1:1 into the same place.
                                drawBitmap(resource, oldRect, oldRect, null)
                                val oldRect2 = Rect(startNoStretchWidth, 0, resource.width, height)
                                // The right part is pinned to the right edge. In the example its
                                // 35 px land at 265–300.
                                val newRect2 = Rect(
                                    insetLeft - (resource.width - startNoStretchWidth),
                                    0,
                                    insetLeft,
                                    height
                                )
                                drawBitmap(resource, oldRect2, newRect2, null)
                                val oldRect3 =
                                    Rect(noStretchWidth, 0, startNoStretchWidth, height)
                                // The middle band fills the gap left between the two kept parts,
                                // so 14 px are stretched to cover 51–265.
                                val newRect3 = Rect(
                                    noStretchWidth,
                                    0,
                                    insetLeft - (resource.width - startNoStretchWidth),
                                    height
                                )
                                drawBitmap(resource, oldRect3, newRect3, null)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable during allocation or drawing falls back to the unmodified
                    // bitmap.
                    resource
                }
                newBitmap
            }

            // This runs on the main dispatcher again once withContext returns.
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Nothing is released or reset here when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
