/*
 * Effect body for a DisposableEffect. It only returns an ImageViewDisposer bound to the same
 * holder, so whichever view is held at disposal gets cleared.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import android.widget.ImageView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class ImageViewDisposerEffect(
    private val imageViewHolder: MutableState<ImageView?>
) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return ImageViewDisposer(imageViewHolder = imageViewHolder)
    }
}
