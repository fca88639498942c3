/*
 * A book card on the home page that shows a title, a cover image and a click target for one
 * NewHomeCard. Callers set cardInfo and sectionName, then call bindView to fill the views and bind
 * the click. Clicks and exposures are logged under a path that depends on isSpecialDevice, and
 * both use getFrogParams for their parameters.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.bizencyclopedia.databinding.BookItemViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import unnamed.DrawableResources3
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger4
import unnamed.ViewClickBinder

open class BookItemView(context: Context) : ConstraintLayout(context), ExposeReporter {

    /**
     * A getter, so a tagged logger is fetched on every access.
     */
    private val logger
        get() = Logger4.tag("BookItemView-${ContainerTag.NativeContainer.tag}-null")

    val binding = BookItemViewBinding.inflate(LayoutInflater.from(context), this)

    var cardInfo: NewHomeCard? = null

    // 用于上报点击、曝光的位置
    var sectionName = ""

    open fun bindView() {
        logger.log("bindView")
        // With a null cardInfo only the log line runs, and whatever was bound before stays on
        // screen.
        cardInfo?.let { card ->
            binding.tvTitle.setText(if (ProductConfigManager.isSpecialDevice()) "《${card.title}》" else card.title)
            contentDescription = card.title

            ImageLoadUtils.loadUrl(binding.ivCover, card.mediaContent?.imgUrl, DrawableResources3.home_book_image_placeholder)

            // The handler routes to the card captured at bind time, but getFrogParams reads
            // cardInfo and sectionName when the click happens.
            ViewClickBinder.bind(this) {
                if (ProductConfigManager.isSpecialDevice()) {
                    Analytics.logEvent("/click/HdHomepage/moreinfo", *getFrogParams())
                } else {
                    Analytics.logEvent("/click/LessonList/custom", *getFrogParams())
                }

                ZebraActivityRouter.route(card.url)
            }
        }
    }

    /**
     * Values can be null, so with no cardInfo the card fields are sent as null; ifpack is always 2
     * here.
     */
    fun getFrogParams() : Array<Pair<String, Any?>> {
        return arrayOf(
            "cardid" to cardInfo?.resourceId,
            "name" to cardInfo?.title,
            "jumpurl" to cardInfo?.url,
            "sectionname" to sectionName,
            "ifpack" to 2,
        )
    }

    override fun onExpose() {
        if (ProductConfigManager.isSpecialDevice()) {
            Analytics.logEvent("/expose/HdHomepage/moreinfo", *getFrogParams())
        } else {
            Analytics.logEvent("/expose/LessonList/custom", *getFrogParams())
        }
    }
}
