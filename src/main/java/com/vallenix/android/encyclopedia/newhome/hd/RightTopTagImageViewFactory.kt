/*
 * Builds the ImageView by taking one from ViewPool. It stores the view in the holder so
 * ImageViewDisposer can later clear and recycle it, and sets FIT_XY so the bitmap fills the view's
 * bounds.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import unnamed.ViewPool

internal class RightTopTagImageViewFactory(
    private val imageViewHolder: MutableState<ImageView?>
) : (Context) -> ImageView {
    override fun invoke(context: Context): ImageView {
        return ViewPool.get<ImageView>(context = context)
            .also {
                imageViewHolder.value = it
                it.scaleType = ImageView.ScaleType.FIT_XY
            }
    }
}
