/*
 * Serves as the shared base for catalog detail pages that show a card alongside Unity content. It
 * reads PediaCatalogDetailParams from the fragment arguments and keeps the card being shown in
 * currentCardDetail. It resolves background image URLs and gradient colours with fallbacks to the
 * params values, picking HD URLs on special devices. The view model is built from the card the
 * page opened with, while the current* getters follow currentCardDetail. currentCardDetail is set
 * in onCreate, so the current* getters, shareFragmentArguments and findCurrentCardIndex need
 * onCreate to have run.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogDetailParams
import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.CatalogViewModel
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.unity3d.player.UnityPlayer
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import org.json.JSONObject
import unnamed.Colors
import unnamed.Logger
import unnamed.PediaCatalogDetailViewModelFactory
import unnamed.isValid

abstract class PediaCatalogDetailBaseFragment : BaseFragment() {
    /**
     * Read lazily from the arguments on first access and throws if the parcelable is missing; API
     * 33 and above use the typed getParcelable overload.
     */
    val params: PediaCatalogDetailParams by lazy {
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    "arg_pedia_catalog_detail_params",
                    PediaCatalogDetailParams::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelable("arg_pedia_catalog_detail_params")
            }
        } ?: throw IllegalStateException("PediaCatalogDetailParams must be provided in arguments")
    }

    /**
     * Gives one URL per related card, HD on special devices; cards lacking bgResource or a URL are
     * dropped, empty strings are removed, and a null card list yields an empty list.
     */
    private val backgroundResourceUrls: List<String> by lazy {
        params.relatedCardsGroup.relatedCards?.mapNotNull { card ->
            // 根据设备类型选择对应URL
            if (ProductConfigManager.isSpecialDevice()) {
                card.bgResource?.hdBgImageUrl
            } else {
                card.bgResource?.bgImageUrl
            }
        }?.filter { it.isNotEmpty() } ?: emptyList()
    }

    // 当前展示的卡片详情
    lateinit var currentCardDetail: EncyclopediaCard

    /**
     * The factory receives the cardDetail* values, which come from params.cardDetail, so the view
     * model reflects the opening card even after currentCardDetail changes.
     */
    open val viewModel: CatalogViewModel by viewModels {
        PediaCatalogDetailViewModelFactory(
            cardDetail = params.cardDetail,
            backgroundImageUrl = cardDetailBgImageUrl,
            backgroundResourceUrls = backgroundResourceUrls,
            maskImageUrl = params.maskedBackgroundImageUrl,
            unityConfigUrl = params.unityConfigUrl,
            isOldDevice = params.isOldDevice,
            relatedCardsGroup = params.relatedCardsGroup,
            bgStartColor = cardDetailBgStartColor,
            bgEndColor = cardDetailBgEndColor,
            source = params.source,
        )
    }

    abstract val logger: Logger.Tree

    /**
     * 当前面板状态
     */
    var panelState: PanelState = PanelState.STATE_EXPANDED

    var isUnityReady: Boolean = false

    /**
     * NaN never equals itself, so the first onUnityOffsetChanged call always passes the duplicate
     * check.
     */
    var lastOffsetRatio: Float = Float.NaN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the getters and methods below read it; touching it before onCreate
        // throws UninitializedPropertyAccessException.
        currentCardDetail = params.cardDetail
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** The share panel's arguments for the current card (both detail pages build their panel from them). */
    fun shareFragmentArguments(): Bundle = bundleOf(
        "card_detail" to currentCardDetail,
        "background_image_url" to params.backgroundImageUrl,
        "is_old_device" to params.isOldDevice,
        "bgStartColor" to params.bgStartColor,
        "bgEndColor" to params.bgEndColor,
        "model_url" to currentCardDetail.unityResources?.firstOrNull()?.threeDimensionImgUrl,
        "source" to params.source
    )

    /**
     * 处理 Unity 位置偏移变化
     *
     * @param totalOffset 总偏移量
     * @param ratio 偏移比例
     */
    fun onUnityOffsetChanged(totalOffset: Int, ratio: Float) {
        // Skips repeated identical ratios so Unity, tracking and the subclass hook are not called
        // again for the same position.
        if (ratio == lastOffsetRatio) return
        lastOffsetRatio = ratio
        val param = JSONObject().apply {
            // For example, totalOffset 800 and ratio 0.25 give offsetY 200; toInt truncates toward
            // zero.
            put("offsetY", (totalOffset * ratio).toInt())
            put("totalOffset", totalOffset)
        }.toString()
        Logger.tag("UnityMessenger").i("sendMessage: method=NativeMove, param=$param")
        // The JSON string goes to the NativeMove method on the NativeMessageNode object; tracking
        // and the subclass hook follow it in that order.
        UnityPlayer.UnitySendMessage("NativeMessageNode", "NativeMove", param)
        viewModel.trackPanel(ratio)
        onPanelOffsetChanged(totalOffset, ratio)
    }

    /**
     * 面板偏移变化回调（子类实现）
     */
    abstract fun onPanelOffsetChanged(totalOffset: Int, ratio: Float)

    /**
     * current card url
     */
    val currentBgImageUrl: String?
        get() = when {
            // An invalid bgResource falls back to the params URL; otherwise the HD or normal URL
            // is used, depending on the device, again falling back to params when null.
            !currentCardDetail.bgResource.isValid() -> {
                params.backgroundImageUrl
            }

            ProductConfigManager.isSpecialDevice() -> {
                currentCardDetail.bgResource?.hdBgImageUrl ?: params.backgroundImageUrl
            }

            else -> {
                currentCardDetail.bgResource?.bgImageUrl ?: params.backgroundImageUrl
            }
        }

    /**
     * card url from params
     */
    val cardDetailBgImageUrl: String?
        get() = when {
            // Same selection as currentBgImageUrl, but from params.cardDetail, so it stays fixed
            // to the opening card.
            !params.cardDetail.bgResource.isValid() -> {
                params.backgroundImageUrl
            }

            ProductConfigManager.isSpecialDevice() -> {
                params.cardDetail.bgResource?.hdBgImageUrl ?: params.backgroundImageUrl
            }

            else -> {
                params.cardDetail.bgResource?.bgImageUrl ?: params.backgroundImageUrl
            }
        }

    val currentBgEndColor: String?
        get() = when {
            // Unlike the URL getters, the colour getters make no device distinction.
            !currentCardDetail.bgResource.isValid() -> {
                params.bgEndColor
            }

            else -> {
                currentCardDetail.bgResource?.bgEndColor ?: params.bgEndColor
            }
        }

    val cardDetailBgEndColor: String?
        get() = when {
            !params.cardDetail.bgResource.isValid() -> {
                params.bgEndColor
            }

            else -> {
                params.cardDetail.bgResource?.bgEndColor ?: params.bgEndColor
            }
        }

    val currentBgStartColor: String?
        get() = when {
            !currentCardDetail.bgResource.isValid() -> {
                params.bgStartColor
            }

            else -> {
                currentCardDetail.bgResource?.bgStartColor ?: params.bgStartColor
            }
        }

    val cardDetailBgStartColor: String?
        get() = when {
            !params.cardDetail.bgResource.isValid() -> {
                params.bgStartColor
            }

            else -> {
                params.cardDetail.bgResource?.bgStartColor ?: params.bgStartColor
            }
        }

    /**
     * 加载背景图片
     * 优先级：currentBgImageUrl > 渐进色 > 默认背景色
     */
    fun loadBackgroundImage(bgImageView: ImageView) {
        val currentBgImageUrl = currentBgImageUrl
        // The image is used only when the URL names a resource already present locally; otherwise
        // the gradient path runs.
        if (!currentBgImageUrl.isNullOrEmpty() &&
            isResourceExists(currentBgImageUrl)
        ) {
            val file = getNormalResourceFile(currentBgImageUrl)
            ImageLoadUtils.loadFile(bgImageView, file)
        } else {
            // 尝试使用渐进色
            runCatching {
                // "0x" is swapped for "#", so "0xFF112233" becomes "#FF112233"; a null or
                // unparseable colour makes parseColor throw, which runCatching catches.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(currentBgStartColor?.replace("0x", "#")),
                        Color.parseColor(currentBgEndColor?.replace("0x", "#"))
                    )
                )
                bgImageView.setImageDrawable(gradientDrawable)
            }.onFailure {
                // On failure the error is logged and the default background colour resource is
                // shown instead.
                logger.f(it, "set background failed")
                // 失败则使用默认背景色
                bgImageView.setImageResource(Colors.pedia_catalog_detail_default_bg_color)
            }
        }
    }

    fun loadMaskedBackgroundImage(imageView: ImageView) {
        val maskedImageUrl = params.maskedBackgroundImageUrl
        // When the URL is empty or not present locally, the image view is left unchanged.
        if (!maskedImageUrl.isNullOrEmpty() &&
            isResourceExists(maskedImageUrl)
        ) {
            val file = getNormalResourceFile(maskedImageUrl)
            ImageLoadUtils.loadFile(imageView, file)
        }
    }

    /**
     * 开始加载目录Unity资源
     */
    fun startCatalogLoading() {
        logger.i("startCatalogLoading: starting loadUnity")
        // Unity loading starts at the position of the current card within the related cards.
        viewModel.loadUnity(requireActivity(), findCurrentCardIndex())
        logger.i("startCatalogLoading: loadUnity called")
    }

    /**
     * Scans by id and returns the first match; a null list or no match returns 0, which looks the
     * same as a match on the first card.
     */
    fun findCurrentCardIndex(): Int {
        params.relatedCardsGroup.relatedCards?.let { cards ->
            cards.forEachIndexed { index, card ->
                if (card.id == currentCardDetail.id) {
                    return index
                }
            }
        }
        return 0
    }
}
