/*
 * Renders one ParentItem as an icon, a title and a red dot that shows only when the item carries a
 * new tag, and reports taps on the whole block to the caller. Every call to setData sets each
 * part, including the dot's visibility, so the view can be bound again to another item.
 */
package com.zebra.pedia.home.hd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.vallenix.android.zebraenglish.home.hd.databinding.SingleParentItemBlockBinding
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.pedia.home.misc.data.ParentItem
import unnamed.ColorResources4
import unnamed.ViewClickBinder

class SingleParentItemBlockView : LinearLayout {

    private val binding: SingleParentItemBlockBinding =
        SingleParentItemBlockBinding.inflate(LayoutInflater.from(context), this)

    fun setData(item: ParentItem, onClick: (ParentItem) -> Unit) {
        binding.run {
            ImageLoadUtils.loadUrl(ivIcon, item.iconUrl, ColorResources4.bg_211)
            tvItemname.text = item.title
            redDot.run {
                // A null newTag and a null or false showNewTag both hide the dot, and GONE also
                // frees its space.
                visibility = if (item.newTag?.showNewTag == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            ViewClickBinder.bind(root) { onClick.invoke(item) }
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)
}
