/*
 * Shows one MiscItem as an icon loaded from its URL, with a background color resource passed to
 * the loader, plus its title, and reports a tap on the whole block to the caller.
 */
package com.zebra.pedia.home.hd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.vallenix.android.zebraenglish.home.hd.databinding.SingleItemBlockBinding
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.pedia.home.misc.data.MiscItem
import unnamed.ColorResources4
import unnamed.ViewClickBinder

class SingleItemBlockView : LinearLayout {

    /**
     * Inflated during construction, after the superclass constructor has run, so context is
     * already set.
     */
    private val binding: SingleItemBlockBinding =
            SingleItemBlockBinding.inflate(LayoutInflater.from(context), this)

    fun setData(item: MiscItem, onClick: (MiscItem) -> Unit) {
        binding.run {
            ImageLoadUtils.loadUrl(ivIcon, item.icon, ColorResources4.bg_211)
            tvItemname.text = item.title

            // The lambda captures this call's item, so the handler receives the item bound here.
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
