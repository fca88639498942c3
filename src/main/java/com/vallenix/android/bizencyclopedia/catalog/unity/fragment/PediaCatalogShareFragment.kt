/*
 * Builds a share panel for an encyclopedia card and shares a picture of its share card to WeChat
 * chat or the WeChat timeline. onViewCreated reads the fragment arguments and scales the text to
 * the panel width once layout is done. It then fills the gradients, texts, avatar and QR code, and
 * loads the card's model image from the local cache or by download. imageLoaded records whether
 * that image arrived, and share refuses to go on without it. Each share tap first opens a loading
 * dialog held in loadingDialog, and every path through share closes it again. A remote switch,
 * read once per fragment, picks between two share paths.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.pediacatalog.databinding.FragmentCatalogShareBinding
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebra.share.ZebraShare
import com.vallenix.android.zebra.shareinterface.log.LoggerLevel
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.downloader.state.onFailed
import com.zebra.android.downloader.state.onSucceed
import com.zebra.android.downloader.state.takeUntilEnd
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import com.zebra.service.share.ShareServiceApi
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AnimRes
import unnamed.ClipOutlineProvider
import unnamed.ColorRes6
import unnamed.DrawableResources9
import unnamed.FileUtils2
import unnamed.LoggerHolder
import unnamed.QrCodeGenerator
import unnamed.ResourceCloser
import unnamed.ShareImageParams
import unnamed.StringResourceIds7
import unnamed.WeChatPlatform
import unnamed.WeChatUtils
import unnamed.dpToPx
import unnamed.OnCloseListener
import unnamed.WXApiHolder
import unnamed.runAfterLayout

class PediaCatalogShareFragment : BaseFragment() {

    /**
     * These public fields are overwritten from the fragment arguments in onViewCreated, so values
     * a caller assigns before the view is created do not survive.
     */
    var card: EncyclopediaCard? = null
    var backgroundImageUrl: String? = null
    var modelUrl: String? = null
    var bgStartColor: String? = null
    var bgEndColor: String? = null
    var source: Int? = null
    /**
     * Holds the dialog opened by the latest share tap; a new tap replaces the reference, and every
     * outcome in share closes it.
     */
    private var loadingDialog: ResourceCloser? = null

    /**
     * Read lazily from the arguments, and a missing key counts as false; it only feeds the islow
     * log field as 1 or 0.
     */
    private val isOldDevice by lazy {
        arguments?.getBoolean("is_old_device") ?: false
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCatalogShareBinding

    /**
     * Built when the fragment is constructed, with a directory named resources under the resource
     * dir, created on demand. It is used only while DownloaderServiceApi.zDownloadOn is off, and
     * onDestroy cancels it under the same condition.
     */
    private val downloader = PreDownloadServiceApi.getZBDownloaderWrapper {
        File(ResourceFileHelper.getResourceDir(), "resources").apply {
            FileUtils2.mkdirs(this.absolutePath)
        }
    }
    /**
     * Becomes true only after the model image is loaded from cache or from a finished download; it
     * stays false when modelUrl is null or the download fails.
     */
    private var imageLoaded = false

    /**
     * clearAnimation is needed as well as gone(), because the spinner's animation was set to
     * repeat infinitely.
     */
    private fun hideLoading() {
        binding.ivLoading.gone()
        binding.ivLoading.clearAnimation()
    }

    /**
     * Multiplies the view's current pixel size by parentWidth over the design width in pixels;
     * e.g. with DEFAULT_VALUE.dpToPx() at 750 px and a 1080 px parent, 28 px text becomes 28 *
     * 1080 / 750 = 40.32 px. The factor applies to the current size, so a second call on the same
     * view would scale it again.
     */
    private fun adjustTextSize(view: TextView, parentWidth: Int) {
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            view.textSize * 1f * parentWidth / DEFAULT_VALUE.dpToPx()
        )
    }

    /**
     * Renders the view into its drawing cache and cuts a bitmap of the measured size out of it.
     * The view is first re-measured with EXACTLY specs at its current width and height, then laid
     * out at its own x and y, so the measured size equals the size on screen.
     */
    private fun captureView(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                view.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                view.height,
                View.MeasureSpec.EXACTLY
            )
        )
        val left = view.x.toInt()
        val top = view.y.toInt()
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        view.layout(left, top, right, bottom)

        // The bitmap is taken before the cache is disabled and destroyed below.
        val bitmap =
            Bitmap.createBitmap(
                view.drawingCache,
                0,
                0,
                view.measuredWidth,
                view.measuredHeight
            )
        view.isDrawingCacheEnabled = false
        view.destroyDrawingCache()

        return bitmap
    }

    /**
     * A null card gives null ids. source is turned into a string even when null, so a missing
     * value is logged as the text "null".
     */
    private fun getLogParams(): Array<Pair<String, Any?>> {
        return arrayOf(
            Pair("cardid", card?.id),
            Pair("cardsetid", card?.cardSetId),
            Pair("islow", if (isOldDevice) 1 else 0),
            Pair("pagefrom", source.toString())
        )
    }

    /**
     * Picks the share target; the new share path logs these as "session" and "timeline".
     */
    enum class ShareType {
        WECHAT,
        TIMELINE
    }

    /**
     * Remote switch that defaults to false; being lazy, it is read on first use and then fixed for
     * the fragment's lifetime, both here and in the timeline click handler.
     */
    private val useNewWeChatShare by lazy {
        ConfigServiceApi.getSwitchManager().isSwitchOn("pedia.catalog.newWeChatShareSwitchKey", false)
    }

    /**
     * Both branches check in the same order: image loaded, then WeChat installed, then capture the
     * share card and hand it off. The sharesuccessed event is reported at hand-off, before the
     * share call runs.
     */
    private fun share(type: ShareType) {
        SlsClog.logToConan("pedia/catalogDetail/share", Pair("useNewWeChatShare", useNewWeChatShare))
        if (useNewWeChatShare) {
            val shareType = when (type) {
                ShareType.WECHAT -> "session"
                ShareType.TIMELINE -> "timeline"
            }
            when {
                // Checked first, so a card whose model image never arrived is not captured.
                !imageLoaded -> {
                    ZToast.showToast(
                        LangUtils.formatString(StringResourceIds7.dialog_catalog_detail_share_image_load_failed)
                    )
                    SlsClog.logToConan(
                        "pedia/catalog/newShare",
                        Pair("shareType", shareType),
                        Pair("success", false),
                        Pair("reason","new share image load failed")
                    )
                    loadingDialog?.close()
                    return
                }
                // This branch ends share through the enclosing when; it has no return of its own.
                !WeChatUtils.isWeChatInstalled(requireContext()) -> {
                    val msg = LangUtils.formatString(StringResourceIds7.dialog_catalog_detail_share_not_install_wechat)
                    ZToast.showToast(msg)
                    loadingDialog?.close()
                    SlsClog.logToConan(
                        "pedia/catalog/newShare",
                        Pair("shareType", shareType),
                        Pair("success", false),
                        Pair("reason",msg)
                    )
                }
                else -> {
                    val cardShareView = binding.layoutShareCard.clShareCard
                    // Captured at tap time, so the bitmap holds whatever texts and images the
                    // share card shows right then.
                    val shareImage = captureView(cardShareView)
                    val ctx = requireContext()
                    val builder = ShareImageParams.Builder(ctx, shareImage, null)
                    when (type) {
                        ShareType.WECHAT -> {
                            Analytics.reportEvent(
                                "/event/PediaCardsetDetailShare/sharesuccessed",
                                *getLogParams()
                            )
                            // The success log and the dialog close run inside the coroutine after
                            // ZebraShare.share returns.
                            MainScope().launch {
                                ZebraShare.share(requireContext(), WeChatPlatform(), builder.build())
                                SlsClog.logToConan(
                                    "pedia/catalog/newShare",
                                    Pair("shareType", shareType),
                                    Pair("success", true)
                                )
                                loadingDialog?.close()
                            }
                        }
                        ShareType.TIMELINE -> {
                            // The timeline target repeats the install check and also needs a
                            // minimum supported API reported by the WeChat API object.
                            val timelineCtx = requireContext()
                            // Timeline sharing needs WeChat installed with a high enough supported API level
                            val isWeChatTimeLineAvailable =
                                WeChatUtils.isWeChatInstalled(timelineCtx) &&
                                    WeChatUtils.getWxApi(timelineCtx).wxAppSupportAPI >= 0x21020001
                            val msg = "isWeChatTimeLineAvailable is $isWeChatTimeLineAvailable"
                            LoggerHolder.logger?.log(LoggerLevel.INFO, msg)
                            if (isWeChatTimeLineAvailable) {
                                Analytics.reportEvent(
                                    "/event/PediaCardsetDetailShare/sharesuccessed",
                                    *getLogParams()
                                )
                                MainScope().launch {
                                    // Differs from the session path only in using buildSilently
                                    // instead of build.
                                    ZebraShare.share(requireContext(), WeChatPlatform(), builder.buildSilently())
                                    SlsClog.logToConan(
                                        "pedia/catalog/newShare",
                                        Pair("shareType", shareType),
                                        Pair("success", true)
                                    )
                                    loadingDialog?.close()
                                }
                            } else {
                                // The same not-installed message is shown when WeChat is installed
                                // but too old; only the log reason tells the two apart.
                                val errorMsg = LangUtils.formatString(StringResourceIds7.dialog_catalog_detail_share_not_install_wechat)
                                ZToast.showToast(
                                    errorMsg
                                )
                                SlsClog.logToConan(
                                    "pedia/catalog/newShare",
                                    Pair("shareType", shareType),
                                    Pair("success", false),
                                    Pair("reason","not support timeline")
                                )
                                loadingDialog?.close()
                            }
                        }
                    }
                }
            }
        } else {
            // The switch-off path makes the same checks through ShareServiceApi, without the Conan
            // logs.
            when {
                !imageLoaded -> {
                    ZToast.showToast(
                        LangUtils.formatString(StringResourceIds7.dialog_catalog_detail_share_image_load_failed)
                    )
                    loadingDialog?.close()
                }
                !ShareServiceApi.getWeChatUtils().isWeChatInstalled(context) -> {
                    ZToast.showToast(
                        LangUtils.formatString(StringResourceIds7.dialog_catalog_detail_share_not_install_wechat)
                    )
                    loadingDialog?.close()
                }
                else -> {
                    val cardShareView = binding.layoutShareCard.clShareCard
                    val shareImage = captureView(cardShareView)
                    when (type) {
                        ShareType.WECHAT -> {
                            Analytics.reportEvent(
                                "/event/PediaCardsetDetailShare/sharesuccessed",
                                *getLogParams()
                            )
                            ShareServiceApi.getWeChatUtils().shareImageBitmap(shareImage, "")
                            // MainScope dispatches to the main thread asynchronously, so the
                            // dialog closes after the current click handling returns.
                            MainScope().launch {
                                loadingDialog?.close()
                            }
                        }
                        ShareType.TIMELINE -> {
                            // Timeline support is decided by the ShareServiceApi helper here, not
                            // by the API-level check of the new path.
                            if (ShareServiceApi.getWeChatUtils().isSupportTimeline(context)) {
                                Analytics.reportEvent(
                                    "/event/PediaCardsetDetailShare/sharesuccessed",
                                    *getLogParams()
                                )
                                WXApiHolder.shareImageToTimeline(shareImage, "")
                                MainScope().launch {
                                    loadingDialog?.close()
                                }
                            } else {
                                ZToast.showToast(
                                    LangUtils.formatString(StringResourceIds7.dialog_catalog_detail_share_not_install_wechat)
                                )
                                loadingDialog?.close()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Design width in dp that the text sizes are scaled against
        const val DEFAULT_VALUE = 375
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentCatalogShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the legacy downloader needs cancelling here; the ZDownload flow runs in
        // lifecycleScope, which is cancelled with the lifecycle.
        if (!DownloaderServiceApi.zDownloadOn) {
            downloader.cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set to true when the timeline tap fails the auth check under the new share path; the shared
     * code never resets it.
     */
    private var hasPendingShare = false

    /** Told when the panel's close button is tapped; the host slides the panel away. */
    var closeListener: OnCloseListener? = null

    /** Whether the host shows the panel (set by the host as it slides the panel in and out). */
    var isShowing: Boolean = false

    /**
     * The host's video has played to its end. The panel is slid in and out by its host (which
     * sets isShowing); nothing in the panel itself changes at the video's end.
     */
    fun onVideoComplete() {
    }

    /** Asks the host to slide the panel away, as its close button does, when it is shown. */
    fun hidePanel() {
        // Does nothing while the host reports the panel as hidden.
        if (isShowing) {
            closeListener?.close()
        }
    }

    /**
     * Without a card or its share data, the method returns after reading the arguments. In that
     * case no text, listener or image is set up, and the enter event is not reported.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        card = arguments?.getParcelable("card_detail")
        backgroundImageUrl = arguments?.getString("background_image_url")
        modelUrl = arguments?.getString("model_url")
        bgStartColor = arguments?.getString("bgStartColor")
        bgEndColor = arguments?.getString("bgEndColor")
        // Bundle.getInt yields 0 for a missing key, so source is null only when there are no
        // arguments at all.
        source = arguments?.getInt("source")
        val cardShareVO = card?.encyclopediaCardShareVO ?: return

        // Waits for layout because adjustTextSize needs the real pixel width; before layout it
        // would be 0 and the text would scale to nothing.
        binding.clDialogContent.runAfterLayout {
            val width = binding.clDialogContent.width
            adjustTextSize(binding.tvSubTitle, width)
            adjustTextSize(binding.tvInvite, width)
        }
        // The share card scales against its own width, not the dialog's, since the bitmap is
        // captured at that size.
        binding.layoutShareCard.clShareCard.runAfterLayout {
            val width = binding.layoutShareCard.clShareCard.width
            adjustTextSize(binding.layoutShareCard.tvPackNameShareCard, width)
            adjustTextSize(binding.layoutShareCard.tvTitleShareCard, width)
            adjustTextSize(binding.layoutShareCard.tvSubTitleShareCard, width)
            adjustTextSize(binding.layoutShareCard.tvNameShareCard, width)
            adjustTextSize(binding.layoutShareCard.tvBottomShareCard, width)
        }

        binding.ivBg.clipToOutline = true
        binding.ivBg.outlineProvider = ClipOutlineProvider()

        // Color strings may use a 0x prefix, which becomes # so that e.g. "0xFF336699" parses as
        // "#FF336699". A null or malformed color throws inside runCatching, and both images then
        // fall back to the default color resource.
        kotlin.runCatching {
            val gradientBg = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(bgStartColor?.replace("0x", "#")),
                    Color.parseColor(bgEndColor?.replace("0x", "#"))
                )
            )
            binding.ivBg.setImageDrawable(gradientBg)
            binding.layoutShareCard.ivBgShareCard.setImageDrawable(gradientBg)
        }.onFailure {
            binding.ivBg.setImageResource(ColorRes6.pedia_catalog_detail_default_bg_color)
            binding.layoutShareCard.ivBgShareCard.setImageResource(ColorRes6.pedia_catalog_detail_default_bg_color)
        }

        binding.tvSubTitle.text = cardShareVO.cardShareDesc ?: ""
        binding.tvInvite.text = cardShareVO.inviteText ?: ""
        // The two lines beside the invite text are hidden whenever it is null or empty, so they
        // never frame a blank label.
        binding.viewInviteLeftLine.visibility =
            if (cardShareVO.inviteText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.viewInviteRightLine.visibility =
            if (cardShareVO.inviteText.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.ivClose.setOnClickListener {
            Analytics.reportEvent("/click/PediaCardsetDetailShare/close", *getLogParams())
            closeListener?.close()
        }
        binding.llShareWechat.setOnClickListener {
            // If the fragment has no activity, the click ends here without showing a dialog or
            // sharing.
            loadingDialog = ZLoadingDialogHelper.showDefaultLoadingDialog(
                activity ?: return@setOnClickListener,
                ZLoadingDialog.DEFAULT_INTERCEPT_OUTSIDE,
                ZLoadingDialog.DEFAULT_THEME
            )
            share(ShareType.WECHAT)
        }
        binding.llShareTimeline.setOnClickListener {
            if (useNewWeChatShare) {
                // Under the new share path, the timeline tap first needs the auth check to pass.
                // On failure it records a pending share and returns before any dialog opens.
                val requirements = AuthRequirements(false, false)
                if (!requireContext().checkAuth(requirements)) {
                    hasPendingShare = true
                    return@setOnClickListener
                }
                loadingDialog = ZLoadingDialogHelper.showDefaultLoadingDialog(
                    activity ?: return@setOnClickListener,
                    ZLoadingDialog.DEFAULT_INTERCEPT_OUTSIDE,
                    ZLoadingDialog.DEFAULT_THEME
                )
                share(ShareType.TIMELINE)
            } else {
                loadingDialog = ZLoadingDialogHelper.showDefaultLoadingDialog(
                    activity ?: return@setOnClickListener,
                    ZLoadingDialog.DEFAULT_INTERCEPT_OUTSIDE,
                    ZLoadingDialog.DEFAULT_THEME
                )
                share(ShareType.TIMELINE)
            }
        }

        binding.layoutShareCard.tvPackNameShareCard.text = cardShareVO.packName ?: ""
        binding.layoutShareCard.tvNameShareCard.text = card?.name ?: ""
        binding.layoutShareCard.tvTitleShareCard.text = cardShareVO.cardShareDescPrefix ?: ""
        binding.layoutShareCard.tvSubTitleShareCard.text = cardShareVO.cardShareDesc ?: ""
        binding.layoutShareCard.tvBottomShareCard.text = cardShareVO.cardShareExploreDesc ?: ""

        // A null profile or avatar URL still shows the placeholder; circleCrop makes the avatar
        // round.
        Glide.with(this)
            .load(AccountServiceApi.getUserLogic().getProfile()?.avatarUrl)
            .placeholder(DrawableResources9.my_banma_photo)
            .circleCrop()
            .into(binding.layoutShareCard.ivAvatarShareCard)

        // Encodes the pack sale URL when there is one, otherwise a store detail page built from
        // this app's package name.
        val qrCodeSource =
            cardShareVO.packSaleUrl ?: ("https://sj.qq.com/appdetail/" + context?.packageName)
        val bitmap = QrCodeGenerator.createQrCodeBitmap(
            qrCodeSource,
            48f.dpToPx(),
            48f.dpToPx(),
            "UTF-8",
            "L",
            "2",
            -0x1000000,
            -0x1,
            true
        )
        binding.layoutShareCard.ivQrCodeShareCard.setImageBitmap(bitmap)

        // With no model URL, nothing is loaded, no spinner is shown and imageLoaded stays false.
        val url = modelUrl
        if (url != null) {
            // A cached file is loaded into both the visible image and the share card image at
            // once.
            if (isResourceExists(url)) {
                val normalResourceFile = getNormalResourceFile(url)
                ImageLoadUtils.loadFile(binding.ivImage, normalResourceFile)
                ImageLoadUtils.loadFile(binding.layoutShareCard.ivImageShareCard, normalResourceFile)
                imageLoaded = true
            } else {
                // The spinner runs from here until hideLoading is called on success or failure.
                binding.ivLoading.setImageResource(DrawableResources9.ic_pedia_catalog_share_loading)
                binding.ivLoading.visible()
                val animation =
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        AnimRes.pedia_catalog_share_loading_anim
                    )
                    ?.apply {
                        repeatCount = Animation.INFINITE
                    }
                binding.ivLoading.startAnimation(animation)

                // The switch picks the ZDownload flow; otherwise the legacy downloader built for
                // this fragment is used.
                if (DownloaderServiceApi.zDownloadOn) {
                    // When no target file can be resolved, no download starts.
                    getNormalResourceFile(url)?.let { saveFile ->
                        ZDownloadWrapper.zebraDownload(
                            lifecycleScope,
                            url,
                            saveFile
                        ).stateFlow
                            .onSucceed {
                                // Both image views load the saved file; takeUntilEnd hides the
                                // spinner once the flow reaches an end state, and launchIn ties
                                // collection to the view lifecycle scope.
                                ImageLoadUtils.loadFile(
                                    binding.ivImage,
                                    getNormalResourceFile(url)
                                )
                                ImageLoadUtils.loadFile(
                                    binding.layoutShareCard.ivImageShareCard,
                                    getNormalResourceFile(url)
                                )
                                imageLoaded = true
                            }
                            .onFailed {
                                // imageLoaded stays false here, so a later share tap shows the
                                // image-load-failed toast.
                                binding.ivImage.setImageResource(DrawableResources9.ic_pedia_catalog_share_load_failed)
                                binding.layoutShareCard.ivImageShareCard.setImageResource(DrawableResources9.ic_pedia_catalog_share_load_failed)
                            }
                            .takeUntilEnd { hideLoading() }
                            .launchIn(lifecycleScope)
                    }
                } else {
                    val request =
                        ZBEasyRequestBuilder().apply {
                            // modelUrl is non-null on this path, as url was copied from it above;
                            // orEmpty only satisfies the type.
                            setResourceUrls(listOf(modelUrl.orEmpty()))
                            // Runs on the UI thread, loads both views, then stops the spinner and
                            // marks the image as loaded.
                            setUiOnSuccessCallback {
                                ImageLoadUtils.loadFile(
                                    binding.ivImage,
                                    getNormalResourceFile(modelUrl)
                                )
                                ImageLoadUtils.loadFile(
                                    binding.layoutShareCard.ivImageShareCard,
                                    getNormalResourceFile(modelUrl)
                                )
                                hideLoading()
                                imageLoaded = true
                            }
                            onError = { _ ->
                                hideLoading()
                                binding.ivImage.setImageResource(DrawableResources9.ic_pedia_catalog_share_load_failed)
                                binding.layoutShareCard.ivImageShareCard.setImageResource(DrawableResources9.ic_pedia_catalog_share_load_failed)
                            }
                        }.build()
                    // Submitted to the downloader whose work onDestroy cancels.
                    downloader.submit(request)
                }
            }
        }

        // Reported only when the share data is present, because of the early return above.
        Analytics.reportEvent("/expose/PediaCardsetDetailShare/enter", *getLogParams())
    }
}
