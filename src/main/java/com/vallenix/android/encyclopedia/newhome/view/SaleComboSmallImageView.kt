/*
 * Shows a sale combo card as a cover image with rounded corners that opens the card's link on tap.
 * A caller sets cardInfo and then calls bindCardInfo, which loads the image and binds a click
 * handler that logs, tracks the click and routes. onExpose reports an exposure with the same
 * group, resource and material ids.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.SaleComboSmallImageViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.SaleComboCardInfo
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.setRoundCorners
import com.zebra.lib.log.tags.ContainerTag
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger4
import unnamed.ViewClickBinder

class SaleComboSmallImageView(
    context: Context
) : ConstraintLayout(context), ExposeReporter {
    private val binding: SaleComboSmallImageViewBinding

    // Logger tagged with the native container tag and this view's name, built on each access.
    private val logger
        get() = Logger4.tag("SaleComboSmallImageView-${ContainerTag.NativeContainer.tag}-null")

    var cardInfo: SaleComboCardInfo? = null

    init {
        binding = SaleComboSmallImageViewBinding.inflate(LayoutInflater.from(context), this)
        binding.ivCover.setRoundCorners(12)
    }

    fun bindCardInfo() {
        // With no cardInfo, nothing loads and no click handler is bound.
        val info = cardInfo ?: return
        logger.i("bindCardInfo cardInfo: $info")

        ImageLoadUtils.loadUrl(binding.ivCover, info.imgUrl, R.drawable.sale_combo_small_adv_placeholder)
        // The handler captures this info, so a later change to cardInfo has no effect on clicks
        // until bindCardInfo runs again.
        ViewClickBinder.onClick(binding.root) {
            logger.i("click link: ${info.link}")
            Analytics.track(
                "/click/LessonList/cardAd",
                "groupid" to info.groupId,
                "resourceid" to info.resourceId,
                "materialid" to info.materialId,
            )
            ZebraActivityRouter.route(info.link)
        }
    }

    override fun onExpose() {
        // Reads cardInfo at call time, so the ids are sent as null if it is unset.
        Analytics.track(
            "/expose/LessonList/cardAd",
            "groupid" to cardInfo?.groupId,
            "resourceid" to cardInfo?.resourceId,
            "materialid" to cardInfo?.materialId,
        )
    }
}
