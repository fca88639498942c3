/*
 * Shows one WeChat template as a header bar. setData gives each of the template's four image URLs
 * to Glide, which loads it into its own view of the inflated binding. Only the background is
 * cropped and rounded.
 */
package com.zebra.pedia.home.hd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.vallenix.android.zebraenglish.home.hd.databinding.ItemHdHomeWechatBarBinding
import com.vallenix.android.zebraenglish.sale.data.WechatTemplate

/**
 * HD home header bar for the WeChat template: background, IP avatar, title and button images.
 */
class HDHomeWechatBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views straight into this bar, so the bar needs no
     * separate addView.
     */
    private val binding = ItemHdHomeWechatBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Loads the template's images; the background is cropped with 28dp rounded corners.
     */
    fun setData(template: WechatTemplate) {
        // Converts dp to pixels. At a density of 3.0 this is 28 × 3 = 84 px. toInt truncates, so
        // at 2.625 it is 73.5, which becomes 73 px.
        val radius = (28 * resources.displayMetrics.density).toInt()
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // already fills the view.
        Glide.with(this).load(template.ipBgImageUrl).transform(CenterCrop(), RoundedCorners(radius)).into(binding.ivHdWechatBg)
        Glide.with(this).load(template.ipImageUrl).into(binding.ivHdWechatAvatar)
        Glide.with(this).load(template.mainTitleImageUrl).into(binding.ivHdWechatMainTitle)
        Glide.with(this).load(template.buttonImage).into(binding.ivHdWechatButton)
    }
}
