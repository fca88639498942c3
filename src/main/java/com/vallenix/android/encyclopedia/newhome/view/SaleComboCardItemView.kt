/*
 * Renders one sale product card with a title, either a plain subtitle or a colored subtitle tag,
 * optional corner tags and a cover image, and routes to the card's link on tap. Setting cardInfo
 * must come before bindView. The click and exposure events share one parameter set, which
 * buildTrackingParams builds from the cardInfo property at the moment each event fires.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.vallenix.android.bizencyclopedia.databinding.SaleComboCardItemViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.SaleComboCardInfo
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.lib.log.tags.ContainerTag
import unnamed.Logger4
import unnamed.Analytics
import unnamed.DrawableResources3
import unnamed.ExposeReporter
import unnamed.ResourceIds10
import unnamed.ViewClickBinder

class SaleComboCardItemView(context: Context): ConstraintLayout(context), ExposeReporter {

    private val binding: SaleComboCardItemViewBinding
    var cardInfo: SaleComboCardInfo? = null

    // Logger tagged with the native container tag and this view's name
    private val logger
        get() = Logger4.tag("SaleComboCardItemView-${ContainerTag.NativeContainer.tag}-null")

    init {
        binding = SaleComboCardItemViewBinding.inflate(LayoutInflater.from(context), this)
    }

    @SuppressLint("SetTextI18n")
    fun bindView() {
        logger.i("bindView")
        // A null card returns here after logging, leaving every view as it was.
        val cardInfo = this.cardInfo ?: return
        binding.run {
            tvTitle.text = cardInfo.title
            // Null and empty strings both count as no tag; a non-empty tag wins and hides the
            // plain subtitle.
            if (cardInfo.subTitleTag.isNullOrEmpty()) {
                groupSubTitleTag.gone()
                tvSubTitle.visible()
                tvSubTitle.text = cardInfo.subTitle ?: ""
            } else {
                tvSubTitle.gone()
                groupSubTitleTag.visible()
                tvSubTitleTag.text = cardInfo.subTitleTag ?: ""
                // Show type 1 selects green and any other value, null included, selects orange;
                // the background below uses the same test, so text color and background always
                // match.
                val colorRes = if (cardInfo.subTitleTagShowType == 1)
                    ResourceIds10.sale_combo_card_subtitletag_text_color_green
                else
                    ResourceIds10.sale_combo_card_subtitletag_text_color_orange
                // If the context or its resources are null, the text keeps its previous color.
                tvSubTitleTag.context?.resources?.let { res ->
                    tvSubTitleTag.setTextColor(res.getColor(colorRes))
                }
                val bgRes = if (cardInfo.subTitleTagShowType == 1)
                    DrawableResources3.bg_sale_combo_card_subtitletag_green
                else
                    DrawableResources3.bg_sale_combo_card_subtitletag_orange
                tvSubTitleTag.setBackgroundResource(bgRes)
            }
            tvLeftTopTag.isVisible = !cardInfo.leftTopTag.isNullOrEmpty()
            tvLeftTopTag.text = cardInfo.leftTopTag
            // Both corner views show only when the text and the image URL are both non-empty; the
            // text and image are still assigned when hidden.
            val isShowTopTagIcon = !cardInfo.rightTopTag.isNullOrEmpty() && !cardInfo.rightTopTagBgColorUrl.isNullOrEmpty()
            ivRightTopTag.isVisible = isShowTopTagIcon
            tvRightTopTag.isVisible = isShowTopTagIcon
            tvRightTopTag.text = cardInfo.rightTopTag ?: ""
            ImageLoadUtils.loadUrl(ivRightTopTag, cardInfo.rightTopTagBgColorUrl)
            ImageLoadUtils.loadUrl(ivCover, cardInfo.imgUrl, DrawableResources3.sale_combo_card_cover_placeholder)
            // The route uses the captured local card, while the tracking parameters read the
            // property when the click happens.
            ViewClickBinder.setOnClick(this@SaleComboCardItemView) {
                Analytics.track(
                    "/click/LessonList/shelves",
                    *buildTrackingParams()
                )
                ZebraActivityRouter.route(cardInfo.link)
            }
        }
    }

    override fun onExpose() {
        Analytics.track(
            "/expose/LessonList/shelves",
            *buildTrackingParams()
        )
    }

    /**
     * The ?: fallbacks apply only to null, so an empty leftTopTag or subTitleTag is sent as is
     * rather than replaced by the right tag or subtitle; with no card, every value is null.
     */
    fun buildTrackingParams(): Array<Pair<String, Any?>> {
        return arrayOf(
            "cardid" to cardInfo?.cardId,
            "name" to cardInfo?.title,
            "cardcornertag" to (cardInfo?.leftTopTag ?: cardInfo?.rightTopTag),
            "cardsubtag" to (cardInfo?.subTitleTag ?: cardInfo?.subTitle),
            "pageid" to (cardInfo?.pageId)
        )
    }
}
