/*
 * Update callback that loads the tag image URL as a bitmap into the ImageView through
 * BitmapTarget, which stretches it to the view's shape. It returns early when the view's context
 * is not an Activity or has been destroyed.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import android.app.Activity
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.bumptech.glide.Glide

internal class TagImageLoader(
    private val tagImageUrl: String,
    private val textSize: MutableState<IntSize>,
) : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        val activity = imageView.context as? Activity
        if (activity == null || activity.isDestroyed) {
            return
        }
        // state read; keeps this callback observing the text size
        textSize.value.width
        Glide.with(imageView).asBitmap()
            .load(tagImageUrl)
            .into(BitmapTarget(imageView))
    }
}
