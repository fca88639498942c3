/*
 * Binds one ProductMallItem to a card with its image, an optional new badge, its name, its VIP
 * price and an optional original price, and sends taps on the card to the caller. Both optional
 * parts are shown or hidden on every call, so binding another product does not leave the previous
 * product's badge or price visible.
 */
package com.zebra.pedia.home.hd.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.vallenix.android.zebraenglish.home.hd.databinding.SingleProductMallItemBinding
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.pedia.home.misc.data.ProductMallItem
import unnamed.ColorResources4
import unnamed.DrawableResources8
import unnamed.ViewClickBinder

class SingleProductMallItemView : LinearLayout {

    private val binding: SingleProductMallItemBinding =
        SingleProductMallItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The original price is built by joining a currency symbol and the value in code, not from a
     * string resource.
     */
    @SuppressLint("SetTextI18n")
    fun setData(product: ProductMallItem, onClick: (ProductMallItem) -> Unit) {
        binding.run {
            ImageLoadUtils.loadUrl(ivProduct, product.imageUrl, ColorResources4.bg_211)
            ivNewTagInline.run {
                visibility = if (product.newTag?.showNewTag == true) {
                    // The badge drawable is set only in the visible branch, and the hidden branch
                    // leaves the image unchanged.
                    binding.ivNewTagInline.setImageResource(
                        DrawableResources8.misc_productmall_new
                    )
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            tvProductName.text = product.name
            tvVipPrice.text = product.vipPrice
            if (product.originPrice.isNullOrEmpty()) {
                tvOriginPrice.visibility = View.GONE
            } else {
                tvOriginPrice.visibility = View.VISIBLE
                // For an originPrice of "129" this shows "¥129".
                tvOriginPrice.text = "¥${product.originPrice}"
            }
            ViewClickBinder.bind(root) { onClick(product) }
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)
}
