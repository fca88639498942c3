/*
 * Shows up to four model images, each paired by index with a background view that marks the
 * selected one. setModelImages fills the slots from a URL list and highlights one index.
 * setOnModelSwitchListener makes each image clickable, moving the highlight to the tapped slot and
 * reporting its index. The two calls share only the slot views, so either can come first.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.pediacatalog.databinding.SwitchModelViewLayoutBinding
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.util.image.loadFile
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.invisible
import com.vallenix.android.zebraenglish.util.ui.setRoundCorners
import com.vallenix.android.zebraenglish.util.ui.visible

import unnamed.ViewClickBinder

class SwitchModelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = SwitchModelViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Index i here pairs with index i in modelViews, so both lists must keep the same length and
     * order.
     */
    private val bgViews = listOf<View>(binding.bg1, binding.bg2, binding.bg3, binding.bg4)

    private val modelViews = listOf<ImageView>(binding.model1Iv, binding.model2Iv, binding.model3Iv, binding.model4Iv)

    init {
        setRoundCorners(26)
    }

    /**
     * Every call first hides all slots, so slots past the new list stay gone; two URLs with
     * selectId 1 show both images and only background 1, and a selectId outside the shown range
     * leaves no background visible.
     */
    fun setModelImages(modelImageUrls: List<String>, selectId: Int = 0, highlightBg: Boolean) {
        bgViews.forEach {
            it.gone()
        }

        modelViews.forEach {
            it.gone()
        }

        if (highlightBg) {
            binding.root.setBackgroundColor(Color.parseColor("#1FFFFFFF"))
        }

        // take caps the list at four, so extra URLs are dropped.
        modelImageUrls.take(modelViews.size).forEachIndexed { index, modelImageUrl ->
            modelViews[index].apply { scaleType = ImageView.ScaleType.CENTER_CROP }.loadFile(getNormalResourceFile(modelImageUrl))
            modelViews[index].visible()
            if (index == selectId) {
                bgViews[index].visible()
            } else {
                // Invisible rather than gone, so the unselected background still takes layout
                // space.
                bgViews[index].invisible()
            }
        }
    }

    fun setOnModelSwitchListener(listener: (index: Int) -> Unit) {
        // Gone images receive no clicks, so only slots filled by setModelImages can report an
        // index.
        modelViews.forEachIndexed { index, view ->
            ViewClickBinder.onClick(view) {
                bgViews.forEach {
                    if (it.visibility == View.VISIBLE) {
                        it.invisible()
                    }
                }

                // The highlight moves before the listener is called, so the new selection is
                // already set when the caller reacts.
                bgViews[index].visible()

                listener.invoke(index)
            }
        }
    }
}
