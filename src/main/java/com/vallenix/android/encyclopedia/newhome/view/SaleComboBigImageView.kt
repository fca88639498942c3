/*
 * Shows a sale banner image sized to the card's reported aspect ratio and reports click and
 * exposure analytics. A caller sets cardInfo and then calls bindCardInfo, which sets the ratio,
 * loads the image and installs the click handler. onExpose reads cardInfo when it runs, so it
 * reports whatever card is currently assigned.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.vallenix.android.bizencyclopedia.databinding.SaleComboBigImageViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.SaleComboCardInfo
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.setRoundCorners
import com.zebra.lib.log.tags.ContainerTag
import unnamed.Logger4
import unnamed.Analytics
import unnamed.DrawableResources3
import unnamed.ExposeReporter
import unnamed.IdRes4
import unnamed.ViewClickBinder

class SaleComboBigImageView(context: Context): ConstraintLayout(context), ExposeReporter {
    private val binding: SaleComboBigImageViewBinding

    var cardInfo: SaleComboCardInfo? = null

    // Logger tagged with the native container tag and this view's name
    private val logger
        get() = Logger4.tag("SaleComboBigImageView-${ContainerTag.NativeContainer.tag}-null")

    init {
        binding = SaleComboBigImageViewBinding.inflate(LayoutInflater.from(context), this)
        binding.ivCover.setRoundCorners(16)
    }

    fun bindCardInfo() {
        // With no card assigned nothing is rebound, so an earlier ratio, image and click handler
        // stay in place.
        val cardInfo = this.cardInfo ?: return
        logger.i("bindCardInfo cardInfo: $cardInfo")
        val width = cardInfo.width ?: 0.0
        val height = cardInfo.height ?: 0.0
        logger.i("bindCardInfo width: $width, height: $height")
        // Falls back to the default banner ratio when the size is unknown
        val dimensionRatio = if (width > 0 && height > 0) {
            "$width:$height"
        } else {
            "${343}:${109}"
        }
        // Cloning copies this layout's current constraints, so applying the set changes only
        // ivCover's ratio; for example, width 686.0 and height 218.0 give "686.0:218.0".
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.setDimensionRatio(IdRes4.ivCover, dimensionRatio)
        constraintSet.applyTo(this)
        ImageLoadUtils.loadUrl(binding.ivCover, cardInfo.imgUrl, DrawableResources3.sale_combo_big_adv_placeholder)

        // The lambda captures the local cardInfo, so the route and tracked ids stay those of this
        // bind until bindCardInfo runs again.
        ViewClickBinder.setOnClick(binding.root) {
            logger.i("click link: ${cardInfo.link}")
            Analytics.track(
                "/click/LessonList/bannerAd",
                "groupid" to cardInfo.groupId,
                "resourceid" to cardInfo.resourceId,
                "materialid" to cardInfo.materialId
            )
            ZebraActivityRouter.route(cardInfo.link)
        }
    }

    /**
     * Reads the property null-safely, so with no card assigned all three ids are sent as null.
     */
    override fun onExpose() {
        Analytics.track("/expose/LessonList/bannerAd",
            "groupid" to cardInfo?.groupId,
            "resourceid" to cardInfo?.resourceId,
            "materialid" to cardInfo?.materialId)
    }
}
