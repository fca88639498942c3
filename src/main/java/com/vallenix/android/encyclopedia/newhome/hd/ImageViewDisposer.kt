/*
 * Dispose step of the effect: it takes the ImageView held in the shared state, clears its Glide
 * request, and returns the view to ViewPool.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import android.app.Activity
import android.widget.ImageView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.bumptech.glide.Glide
import unnamed.ViewPool

class ImageViewDisposer(
    private val imageViewHolder: MutableState<ImageView?>
) : DisposableEffectResult {
    override fun dispose() {
        imageViewHolder.value?.let {
            // For a non-Activity or destroyed-Activity context, nothing is cleared or recycled.
            if (it.context !is Activity || (it.context as Activity).isDestroyed) {
                return
            }
            Glide.with(it).run {
                clear(it)
            }
            ViewPool.recycleView(it)
        }
    }

}
