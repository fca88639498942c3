/*
 * Shows a banner carousel and two tappable cards from a ZebraExploreTemplate, and reports clicks
 * and exposures to Analytics. The banner view is built and wired once in init; setData fills the
 * banners, loads the first two cards and binds their click handlers. setData also stores the two
 * cards so that onExpose can report them later. Card clicks track the card and then route to its
 * url, while banner events track the banner currently shown.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.bizencyclopedia.databinding.ExploreItemViewBinding
import com.vallenix.android.encyclopedia.newhome.view.banner.PediaZebraBannerView
import com.vallenix.android.encyclopedia.newhome.view.banner.PediaZebraExploreBannerView
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.BannerInfo
import com.vallenix.android.zebraenglish.sale.data.ExploreCardInfo
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.vallenix.android.zebraenglish.sale.data.ZebraExploreTemplate
import com.vallenix.android.zebraenglish.ui.layout.AspectRatio
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import unnamed.Analytics
import unnamed.DrawableResources
import unnamed.ExposeReporter
import unnamed.ResourceIds
import unnamed.ViewClickBinder

class ExploreView(context: Context) : ConstraintLayout(context), ExposeReporter {
    //数据
    lateinit var cardList: List<ExploreCardInfo>
    //模板信息
    var wrapper: TemplateWrapper? = null
    //需要记录曝光的图片1
    var firstCard: ExploreCardInfo? = null
    //需要记录曝光的图片2
    var secondCard: ExploreCardInfo? = null


    val bannerView = PediaZebraExploreBannerView<BannerInfo>(context)

    var banners: List<BannerInfo> = listOf()


    val binding: ExploreItemViewBinding =
        ExploreItemViewBinding.inflate(android.view.LayoutInflater.from(context), this)


    /**
     * Both card click and card exposure events share these two key/value pairs, which are spread
     * into the vararg of Analytics.track.
     */
    fun buildCardParams(
        info: ExploreCardInfo,
    ) : Array<Pair<String, Any?>> {
        val cardId = info.id
        val materialId = info.materialId
        return arrayOf(
            "resourceid" to cardId,
            "materialid" to materialId
        )
    }

    init {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        bannerView.setScaleType(ImageView.ScaleType.FIT_CENTER)
        // The carousel fills the container's width and wraps its height, and it shows the
        // placeholder background until setData hides it.
        binding.exploreBanner.addView(bannerView, params)
        bannerView.setWithMask(false)
        bannerView.setDefaultBg(DrawableResources.banner_placeholder)
        bannerView.delegate = object : PediaZebraBannerView.ZebraBannerViewDelegate {
            override fun onClick(bannerPosition: Int) {
                val curId = bannerView.currentBannerId
                Analytics.track(
                    "/click/PediaPackagelistPage/banner",
                    "bannerid" to curId,
                )
            }

            // Exposure is tracked only when the banner and its ancestors are visible and part of
            // it lies on screen. getGlobalVisibleRect returns false for a view that is scrolled
            // off or clipped away.
            override fun onBannerSelected(bannerPosition: Int) {
                if (bannerView.isShown && bannerView.getGlobalVisibleRect(Rect())) {
                    val curId = bannerView.currentBannerId
                    Analytics.track(
                        "/expose/PediaPackagelistPage/banner",
                        "bannerid" to curId,
                    )
                }
            }
        }
    }

    fun setData(zebraExploreTemplate: ZebraExploreTemplate) {
        // With a null bannerList, the placeholder and any earlier banners stay unchanged.
        zebraExploreTemplate.bannerList?.let {
            banners = it.toList()
            bannerView.hideDefaultBg()
            bannerView.setData(banners, true)
        }
        zebraExploreTemplate.cardList?.let {
            cardList = it.toList()
        }
        //第一个图
        firstCard = zebraExploreTemplate.cardList?.getOrNull(0)
        firstCard?.let { card ->
            ImageLoadUtils.loadUrl(
                binding.ivExploreCard1,
                card.imageUrl,
                ResourceIds.bg_211,
                false,
                16
            )
            // The handler captures this card. When its url is null, a tap does nothing: no
            // tracking and no navigation.
            ViewClickBinder.onClick(binding.ivExploreCard1) {
                val url = card.url
                url?.let {
                    val cardParams = buildCardParams(card)
                    Analytics.track(
                        "/click/PediaPackagelistPage/market",
                        *cardParams
                    )
                    ZebraActivityRouter.route(it)
                }
            }
        }
        //第二个图
        secondCard = zebraExploreTemplate.cardList?.getOrNull(1)
        secondCard?.let { card ->
            ImageLoadUtils.loadUrl(
                binding.ivExploreCard2,
                card.imageUrl,
                ResourceIds.bg_211,
                false,
                16
            )
            // Mirrors the first card's handler for the card at index 1.
            ViewClickBinder.onClick(binding.ivExploreCard2) {
                val url = card.url
                url?.let {
                    val cardParams = buildCardParams(card)
                    Analytics.track(
                        "/click/PediaPackagelistPage/market",
                        *cardParams
                    )
                    ZebraActivityRouter.route(it)
                }
            }
        }
    }

    fun setRatio(www: Double) {
        // Passes the reciprocal, so www = 2.0 gives AspectRatio(0.5, true). A www of 0.0 yields
        // Infinity, because the division is done in Double.
        bannerView.setRatio(AspectRatio(1 / www, true))
    }

    /**
     * Reports each card that setData found, using the same parameters as the click events but on
     * the exposure path.
     */
    override fun onExpose() {
        firstCard?.let {
            val prams = buildCardParams(it)
            Analytics.track(
                "/expose/PediaPackagelistPage/market",
                *prams
            )
        }
        secondCard?.let {
            val prams = buildCardParams(it)
            Analytics.track(
                "/expose/PediaPackagelistPage/market",
                *prams
            )

        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
