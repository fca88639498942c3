/*
 * Renders one home-list card from a NewHomeCard: a title, an optional subtitle tag with its own
 * colour, style and link, a top-right tag, and a cover image. Callers set cardInfo, rank,
 * sectionName and recommend before calling bindView. bindView reads cardInfo once, but the click
 * handler and the tracking methods read all four fields when they fire. Exposure and clicks feed
 * two separate sinks: the shared RecommendReportData state, which only recommended cards update,
 * and Analytics events. Subclasses can change navigation and event parameters by overriding
 * openCardUrl, getRecommendCommonParams and ifpack.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.bizencyclopedia.databinding.NewCardItemViewBinding
import com.vallenix.android.encyclopedia.newhome.viewmodel.RecommendReportData
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import unnamed.Analytics
import unnamed.DrawableResources3
import unnamed.ExposeReporter
import unnamed.ExposeTracker
import unnamed.Logger4
import unnamed.ResourceIds10
import unnamed.ViewClickBinder

open class NewCardItemView(context: Context): ConstraintLayout(context), ExposeReporter, ExposeTracker {
    /**
     * Selects between the "recommend" and the moreinfo/custom event names, and gates every
     * RecommendReportData update.
     */
    var recommend = false
    /**
     * Passing this as the parent attaches the inflated layout directly under this
     * ConstraintLayout.
     */
    val binding = NewCardItemViewBinding.inflate(LayoutInflater.from(context), this)

    // Built anew on every access, tagged with the native container and this view's name
    private val logger: Logger4.Tree
        get() = Logger4.tag("NewCardItemView-${ContainerTag.NativeContainer.tag}-null")
    var cardInfo: NewHomeCard? = null
    /**
     * Sent unchanged as the "rank" event parameter, so it stays -1 if the caller never sets it.
     */
    var rank: Int = -1
    var sectionName = ""
    /**
     * Sent as the "ifpack" event parameter; subclasses override it to send a different value.
     */
    open val ifpack = 1

    /**
     * Updates the shared list-item state only when this card is recommended and its recommendId
     * equals the id currently held by RecommendReportData. The item is keyed by packId and the
     * event type.
     */
    private fun setRecommendReportData(eventType: String) {
        if (recommend && RecommendReportData.getRecommendId() == cardInfo?.recommendId) {
            RecommendReportData.changeListItemStateByType(
                cardInfo?.packId,
                eventType
            )
        }
    }

    override fun reportExpose() {
        setRecommendReportData("expose")
    }

    /**
     * Does nothing when cardInfo is null, so the views keep whatever a previous bind set. Each
     * call registers the click handlers again.
     */
    open fun bindView() {
        logger.log("bindView")
        cardInfo?.let {
            binding.tvTitle.text = it.title
            contentDescription = it.title
            val packTag = it.packTag
            val groupSubTitle = binding.groupSubTitle
            // The whole subtitle group is hidden when packTag is null or its title is null or
            // empty.
            if (packTag?.title.isNullOrEmpty()) {
                groupSubTitle.gone()
            } else {
                groupSubTitle.visible()
                binding.tvSubTitleText.text = packTag?.title ?: ""
                val type = packTag?.type
                // Text colour by tag type: 1 gives gray, 4 gives blue, and any other value,
                // including null, gives orange.
                val colorRes = when (type) {
                    1 -> ResourceIds10.global_gray1
                    4 -> ResourceIds10.color_008FFF
                    else -> ResourceIds10.sale_combo_card_subtitletag_text_color_orange
                }
                val tvSubTitleText = binding.tvSubTitleText
                tvSubTitleText.context?.resources?.let { res ->
                    tvSubTitleText.setTextColor(res.getColor(colorRes))
                }
                // Type 1 is drawn as plain text: no arrow, no background, regular weight at 13dp.
                // Every other type is bold at 12dp with a tag background. Both branches set the
                // arrow, background, typeface and size, so a rebind replaces all of them.
                if (packTag?.type == 1) {
                    binding.subtitleJumpArrow.setVisibility(View.GONE)
                    binding.tvSubTitle.background = null
                    binding.tvSubTitleText.typeface = Typeface.DEFAULT
                    binding.tvSubTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                } else {
                    // The arrow appears only when there is a jumpUrl to follow.
                    binding.subtitleJumpArrow.setVisibility(
                        if (packTag?.jumpUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                    )
                    binding.tvSubTitleText.typeface = Typeface.DEFAULT_BOLD
                    binding.tvSubTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    binding.tvSubTitle.setBackgroundResource(
                        if (packTag?.type == 4) {
                            DrawableResources3.bg_sale_combo_card_subtitletag_blue
                        } else {
                            DrawableResources3.bg_sale_combo_card_subtitletag_orange
                        }
                    )
                }
                // The handler is registered for type 1 too. So a type 1 tag that has a jumpUrl
                // still navigates when tapped, even though no arrow is shown.
                ViewClickBinder.bind(binding.tvSubTitle) {
                    if (!packTag?.jumpUrl.isNullOrEmpty()) {
                        ZebraActivityRouter.routeSameUrl(packTag?.jumpUrl)
                    }
                }
            }
            val tagContent = it.tagContent
            // The wrapper and the text are toggled together from the same test on tagText.
            val hasRightTopTag = !tagContent?.tagText.isNullOrEmpty()
            binding.rightTopTagWrap.setVisibility(if (hasRightTopTag) View.VISIBLE else View.GONE)
            binding.tvRightTopTag.setVisibility(if (hasRightTopTag) View.VISIBLE else View.GONE)
            binding.tvRightTopTag.text = tagContent?.tagText ?: ""
            // The text colour and background are set even when the tag is hidden. Type 3 uses gold
            // with dark text; types 1 and 4 use orange and blue; any other value, including null,
            // uses green. All but type 3 use white text.
            val bgRes = when (tagContent?.tagBackgroundType) {
                1 -> {
                    binding.tvRightTopTag.setTextColor(
                        ContextCompat.getColor(
                            context, ResourceIds10.white
                        )
                    )
                    DrawableResources3.newcard_tag_bg_orange
                }

                3 -> {
                    binding.tvRightTopTag.setTextColor(
                        ContextCompat.getColor(
                            context, ResourceIds10.color_B63D00
                        )
                    )
                    DrawableResources3.newcard_tag_bg_gold
                }

                4 -> {
                    binding.tvRightTopTag.setTextColor(
                        ContextCompat.getColor(
                            context, ResourceIds10.white
                        )
                    )
                    DrawableResources3.newcard_tag_bg_blue
                }

                else -> {
                    binding.tvRightTopTag.setTextColor(
                        ContextCompat.getColor(
                            context, ResourceIds10.white
                        )
                    )
                    DrawableResources3.newcard_tag_bg_green
                }
            }
            binding.rightTopTagWrap.setBackground(
                ResourcesCompat.getDrawable(
                    resources, bgRes, null
                )
            )
            // The placeholder stands in when the cover url is null or fails to load.
            ImageLoadUtils.loadUrl(
                binding.ivCover,
                it.mediaContent?.imgUrl,
                DrawableResources3.sale_combo_card_cover_placeholder
            )
            // On a tap, a recommended card first records a "click" in RecommendReportData. Then
            // one of four events is chosen by recommend × isSpecialDevice; for example,
            // recommend=false on a special device sends /click/HdHomepage/moreinfo. Navigation
            // runs last, after tracking.
            ViewClickBinder.bind(this) {
                if (recommend) {
                    setRecommendReportData("click")
                    if (ProductConfigManager.isSpecialDevice()) {
                        Analytics.track(
                            "/click/HdHomepage/recommend",
                            *getRecommendCommonParams()
                        )
                    } else {
                        Analytics.track(
                            "/click/LessonList/recommend",
                            *getRecommendCommonParams()
                        )
                    }
                } else {
                    if (ProductConfigManager.isSpecialDevice()) {
                        Analytics.track(
                            "/click/HdHomepage/moreinfo",
                            *getRecommendCommonParams()
                        )
                    } else {
                        Analytics.track(
                            "/click/LessonList/custom",
                            *getRecommendCommonParams()
                        )
                    }
                }
                openCardUrl()
            }
        }
    }

    /**
     * Routes to the card's url; cardInfo being null passes null to the router.
     */
    open fun openCardUrl() {
        ZebraActivityRouter.routeSameUrl(cardInfo?.url)
    }

    /**
     * Builds the shared parameter list in a fixed order. Card fields are null when cardInfo is
     * null, and cardsize is always "0".
     */
    open fun getRecommendCommonParams(): Array<Pair<String, Any?>> =
        mutableListOf<Pair<String, Any?>>().apply {
            add("name" to cardInfo?.title)
            add("jumpurl" to cardInfo?.url)
            add("requestid" to cardInfo?.requestId)
            add("recommendid" to cardInfo?.recommendId)
            add("rank" to rank)
            add("cardId" to cardInfo?.id)
            add("sectionName" to sectionName)
            add("cardsize" to "0")
            add("ifpack" to ifpack)
        }.toTypedArray()

    /**
     * Uses the same four-way choice as a click but with the /expose prefix. It only sends
     * Analytics; the RecommendReportData update for exposure happens in reportExpose.
     */
    override fun trackExpose() {
        if (recommend) {
            if (ProductConfigManager.isSpecialDevice()) {
                Analytics.track(
                    "/expose/HdHomepage/recommend",
                    *getRecommendCommonParams()
                )
            } else {
                Analytics.track(
                    "/expose/LessonList/recommend",
                    *getRecommendCommonParams()
                )
            }
        } else {
            if (ProductConfigManager.isSpecialDevice()) {
                Analytics.track(
                    "/expose/HdHomepage/moreinfo",
                    *getRecommendCommonParams()
                )
            } else {
                Analytics.track(
                    "/expose/LessonList/custom",
                    *getRecommendCommonParams()
                )
            }
        }
    }
}
