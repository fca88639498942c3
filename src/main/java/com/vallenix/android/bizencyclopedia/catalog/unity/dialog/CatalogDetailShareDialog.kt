/*
 * Shows a card-sharing dialog anchored to the bottom of the screen that fills the height below the
 * status bar, and lets the user send an image of an encyclopedia card to a WeChat chat or the
 * WeChat timeline. afterViewsInflate reads the card and style values from the fragment arguments
 * and sizes the window. It fills the visible dialog and a separate share-card layout with the same
 * texts and background, plus an avatar and QR code, then loads the model image from local storage
 * or downloads it. The imageLoaded flag gates shareToWeChat, which snapshots the share-card layout
 * with captureView. The bitmap then goes through either ShareHelper or ShareServiceApi, depending
 * on a remote switch. The legacy downloader is used only when DownloaderServiceApi.zDownloadOn is
 * false, and only then cancelled in onDestroy.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.dialog

import unnamed.TagProvider
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.pediacatalog.databinding.DialogCatalogDetailShareBinding
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebra.share.ShareHelper
import com.vallenix.android.zebra.shareinterface.log.LoggerLevel
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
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
import unnamed.AnimRes
import unnamed.Analytics
import unnamed.BaseDialogFragment
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.ColorRes
import unnamed.DialogWindowUtil
import unnamed.DrawableResources
import unnamed.FileUriUtil
import unnamed.LoggerHolder
import unnamed.QrCodeGenerator
import unnamed.RoundRectOutlineProvider
import unnamed.ScreenUtils
import unnamed.ShareImageParams
import unnamed.StatusBarUtil
import unnamed.StringResourceIds
import unnamed.StyleRes
import unnamed.ViewUtils2
import unnamed.WeChatPlatform
import unnamed.WeChatUtils
import unnamed.runAfterLayout

class CatalogDetailShareDialog : BaseDialogFragment(), BizTagProvider {

    private lateinit var binding: DialogCatalogDetailShareBinding
    /**
     * Null when the argument is missing; afterViewsInflate then finds no share info and dismisses
     * the dialog at once.
     */
    private val cardDetail by lazy { arguments?.getParcelable<EncyclopediaCard>("card_detail") }
    /**
     * Defaults to false when arguments are absent; buildShareParams reports it as islow 1 or 0.
     */
    private val isOldDevice by lazy { arguments?.getBoolean("is_old_device") ?: false }
    /**
     * Used as a key into the local resource store; when it is null, empty or not stored locally,
     * the gradient built from bgStartColor and bgEndColor is shown instead.
     */
    private val backgroundImageUrl by lazy { arguments?.getString("background_image_url") }
    private val modelImageUrl by lazy { arguments?.getString("model_url") }
    /**
     * These color strings may carry a "0x" prefix, which is rewritten to "#" before parsing, so
     * "0xFF112233" becomes "#FF112233".
     */
    private val bgStartColor by lazy { arguments?.getString("bgStartColor") }
    private val bgEndColor by lazy { arguments?.getString("bgEndColor") }
    /**
     * Null only when arguments are absent, since Bundle.getInt returns 0 for a missing key; a null
     * value reaches analytics as the text "null" through toString.
     */
    private val source by lazy { arguments?.getInt("source") }

    /**
     * Legacy pre-download wrapper whose directory lambda returns the "resources" folder under the
     * resource dir, creating it first if needed; used only when zDownloadOn is false.
     */
    private val downloader = PreDownloadServiceApi.getZBDownloaderWrapper {
        File(ResourceFileHelper.getResourceDir(), "resources").apply {
            FileUriUtil.createDirIfNotExists(absolutePath)
        }
    }

    /**
     * Set to true only after the model image file has been shown, from a local hit or a successful
     * download; while false, both share paths refuse to share and show the load-failed toast.
     */
    private var imageLoaded = false

    //true：使用新的微信分享SDK
    private val useNewWeChatShare by lazy {
        val res = ConfigServiceApi.switchManager.getBoolean(
            "pedia.catalog.newWeChatShareSwitchKey",
            false
        )
        res
    }

    /**
     * Assigns binding before afterViewsInflate runs, which relies on it; the theme comes from
     * getDialogStyle.
     */
    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogCatalogDetailShareBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), dialogStyle)
        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * Runs once after inflation. It does all view setup, starts the model image load and reports
     * the enter event; the share listeners depend on the state it leaves, mainly imageLoaded.
     */
    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // The window spans the full width and the screen height minus the status bar, anchored to
        // the bottom; for a 2400px screen with an 80px status bar the dialog is 2320px tall.
        val dialogWindow = DialogWindowUtil.configureWindow(dialog, false, true)
        dialogWindow?.apply {
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(requireContext())
            val screenHeight = ScreenUtils.getScreenHeight()
            attributes?.height = screenHeight - statusBarHeight
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(StyleRes.CatalogDetailShareDialogAnimation)
        }

        // Without share info nothing below runs: no listeners, no download and no enter event.
        val shareInfo = cardDetail?.encyclopediaCardShareVO
        if (shareInfo == null) {
            bizLogger().d("initView shareInfo null")
            dismissAllowingStateLoss()
            return
        }

        // Treats each view's current text size as designed for a 375dp-wide container and scales
        // it to the real width in px; at density 3, a 42px text in a 900px container becomes 42 *
        // 900 / 1125 = 33.6px.
        val scaleTextSize = { view: TextView, width: Int ->
            view.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, width * 1.0f * view.textSize / ViewUtils2.dpToPx(
                    375f
                )
            )
        }

        // Width is only known after layout, so scaling waits for it; the dialog content and the
        // share card are scaled against their own widths because these can differ.
        binding.clDialogContent.runAfterLayout {
            bizLogger().i("adjustViews clDialogContent")
            val containerWidth = binding.clDialogContent.width
            scaleTextSize(binding.tvTitle, containerWidth)
            scaleTextSize(binding.tvSubTitle, containerWidth)
            scaleTextSize(binding.tvInvite, containerWidth)
            scaleTextSize(binding.tvReward, containerWidth)
        }

        binding.layoutShareCard.clShareCard.runAfterLayout {
            bizLogger().i("adjustViews clShareCard")
            val containerWidth = binding.layoutShareCard.clShareCard.width
            scaleTextSize(binding.layoutShareCard.tvPackNameShareCard, containerWidth)
            scaleTextSize(binding.layoutShareCard.tvTitleShareCard, containerWidth)
            scaleTextSize(binding.layoutShareCard.tvSubTitleShareCard, containerWidth)
            scaleTextSize(binding.layoutShareCard.tvNameShareCard, containerWidth)
            scaleTextSize(binding.layoutShareCard.tvBottomShareCard, containerWidth)
        }

        //设置背景View
        binding.ivBg.clipToOutline = true
        // Together with clipToOutline, the outline provider rounds the corners of the background
        // image.
        binding.ivBg.outlineProvider = RoundRectOutlineProvider()
        // The background is taken from the local file only; it is decoded on the calling thread
        // for the visible view, while the share card loads the uncropped file through
        // ImageLoadUtils.
        if (!backgroundImageUrl.isNullOrEmpty() && isResourceExists(
                backgroundImageUrl
            )
        ) {
            val normalResourceFile = getNormalResourceFile(backgroundImageUrl)
            val bitmap = BitmapFactory.decodeFile(normalResourceFile?.absolutePath)
            // If decoding fails, ivBg is left without an image, but the share card background is
            // still loaded from the file.
            if (bitmap != null) {
                // Keeps only the top strip of the bitmap, with height width / 0.6625442; a
                // 1000px-wide image gives 1509px. A shorter source is kept at its full height.
                val scaleBitmap = Bitmap.createBitmap(
                    bitmap,
                    0, 0,
                    bitmap.width,
                    minOf((bitmap.width / 0.6625442f).toInt(), bitmap.height)
                )
                binding.ivBg.setImageBitmap(scaleBitmap)
            }
            ImageLoadUtils.loadFile(
                binding.layoutShareCard.ivBgShareCard,
                getNormalResourceFile(backgroundImageUrl)
            )
        } else {
            // If either color string is missing or cannot be parsed, the block throws and
            // onFailure puts the default color resource on both backgrounds.
            kotlin.runCatching {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor(
                            bgStartColor?.replace(
                                "0x",
                                "#"
                            )
                        ),
                        Color.parseColor(bgEndColor?.replace("0x", "#"))
                    )
                )
                binding.ivBg.setImageDrawable(gradientDrawable)
                binding.layoutShareCard.ivBgShareCard.setImageDrawable(gradientDrawable)
            }.onFailure {
                binding.ivBg.setImageResource(ColorRes.pedia_catalog_detail_default_bg_color)
                binding.layoutShareCard.ivBgShareCard.setImageResource(ColorRes.pedia_catalog_detail_default_bg_color)
            }
        }

        //设置内容
        binding.tvTitle.text = shareInfo.cardShareDescPrefix ?: ""
        binding.tvSubTitle.text = shareInfo.cardShareDesc ?: ""
        binding.tvInvite.text = shareInfo.inviteText ?: ""
        // The two divider lines beside the invite text are shown only when that text is non-empty,
        // so no lines appear around an empty label.
        binding.viewInviteLeftLine.visibility = if (shareInfo.inviteText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.viewInviteRightLine.visibility = if (shareInfo.inviteText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvReward.text = shareInfo.rewardText ?: ""

        //关闭按钮
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        //分享到微信
        binding.llShareWechat.setOnClickListener {
            shareToWeChat(ShareType.WECHAT)
        }
        //分享到朋友圈
        binding.llShareTimeline.setOnClickListener {
            shareToWeChat(ShareType.TIMELINE)
        }

        // The share card repeats the visible texts and adds pack name, card name and explore text;
        // captureView snapshots this layout, so it is what the recipient sees.
        binding.layoutShareCard.tvPackNameShareCard.text = shareInfo.packName ?: ""
        binding.layoutShareCard.tvNameShareCard.text = cardDetail?.name ?: ""
        binding.layoutShareCard.tvTitleShareCard.text = shareInfo.cardShareDescPrefix ?: ""
        binding.layoutShareCard.tvSubTitleShareCard.text = shareInfo.cardShareDesc ?: ""
        binding.layoutShareCard.tvBottomShareCard.text = shareInfo.cardShareExploreDesc ?: ""
        val userInfo = AccountServiceApi.userLogic.profile
        Glide.with(this).load(userInfo?.avatarUrl).placeholder(
            DrawableResources.my_banma_photo
        ).d().into(binding.layoutShareCard.ivAvatarShareCard)
        // The QR code points to packSaleUrl, or else to an app-store detail page built from the
        // package name, drawn black on white at 48dp square.
        val url = shareInfo.packSaleUrl ?: "https://sj.qq.com/appdetail/${context?.packageName}"
        val bitmap = QrCodeGenerator.createQrCodeBitmap(
            url,
            ViewUtils2.dpToPx(48f), ViewUtils2.dpToPx(48f),
            "UTF-8", "L", "2",
            Color.BLACK, Color.WHITE, true
        )
        binding.layoutShareCard.ivQrCodeShareCard.setImageBitmap(bitmap)

        // Only runs when a model URL was passed; without one, imageLoaded stays false and sharing
        // is always refused.
        modelImageUrl?.apply {
            bizLogger().i("downloadModelImage: $this")
            // A stored file is shown in both image views straight away, so no loading indicator or
            // download is started.
            if (isResourceExists(this)) {
                val normalResourceFile = getNormalResourceFile(this)
                ImageLoadUtils.loadFile(binding.ivImage, normalResourceFile)
                ImageLoadUtils.loadFile(binding.layoutShareCard.ivImageShareCard, normalResourceFile)
                imageLoaded = true
                bizLogger().i("local file exist: ${normalResourceFile?.absolutePath}, skip download")
            } else {
                // The loading icon spins with an infinite repeat until hideLoading runs from a
                // download's end callback.
                bizLogger().i("start download now")
                //加载动画
                binding.ivLoading.setImageResource(DrawableResources.ic_pedia_catalog_share_loading)
                binding.ivLoading.visible()
                val rotateAnimation = AnimationUtils.loadAnimation(
                    requireContext(),
                    AnimRes.pedia_catalog_share_loading_anim
                )
                rotateAnimation?.repeatCount = Animation.INFINITE
                binding.ivLoading.startAnimation(rotateAnimation)
                // The global zDownloadOn flag selects the backend; onDestroy checks the same flag
                // to decide whether the legacy downloader needs cancelling.
                if (DownloaderServiceApi.zDownloadOn) {
                    // The download starts only when a target file can be resolved for the URL;
                    // inside, this@apply is the URL and this is that file.
                    getNormalResourceFile(this)?.run {
                        // The flow is collected in lifecycleScope, so it stops with the fragment's
                        // lifecycle; takeUntilEnd hides the loader whether the download succeeded
                        // or failed.
                        ZDownloadWrapper.zebraDownload(
                            lifecycleScope,
                            this@apply,
                            this
                        ).toFlow()
                            .onSucceed {
                                bizLogger().i("modelImageUrl download success")
                                ImageLoadUtils.loadFile(
                                    binding.ivImage,
                                    getNormalResourceFile(this@apply)
                                )
                                ImageLoadUtils.loadFile(
                                    binding.layoutShareCard.ivImageShareCard,
                                    getNormalResourceFile(this@apply)
                                )
                                imageLoaded = true
                            }
                            .onFailed {
                                bizLogger().f(it.throwable, "modelImageUrl download failed")
                                binding.ivImage.setImageResource(DrawableResources.ic_pedia_catalog_share_load_failed)
                                binding.layoutShareCard.ivImageShareCard.setImageResource(DrawableResources.ic_pedia_catalog_share_load_failed)
                            }.takeUntilEnd {
                                hideLoading()
                            }
                            .launchIn(lifecycleScope)
                    }
                } else {
                    // Legacy path: one URL per request; the success callback loads both image
                    // views, hides the loader and sets imageLoaded, while the error callback shows
                    // the failure image.
                    val builder = ZBEasyRequestBuilder()
                    builder.setResourceUrls(
                        listOf(modelImageUrl ?: "")
                    )
                    builder.uiOnSuccessCallback = {
                        bizLogger().i("modelImageUrl download success")
                        ImageLoadUtils.loadFile(
                            binding.ivImage,
                            getNormalResourceFile(modelImageUrl)
                        )
                        ImageLoadUtils.loadFile(
                            binding.layoutShareCard.ivImageShareCard,
                            getNormalResourceFile(modelImageUrl)
                        )
                        hideLoading()
                        imageLoaded = true
                    }
                    builder.onError = {
                        bizLogger().f(it, "modelImageUrl download failed")
                        hideLoading()
                        binding.ivImage.setImageResource(DrawableResources.ic_pedia_catalog_share_load_failed)
                        binding.layoutShareCard.ivImageShareCard.setImageResource(DrawableResources.ic_pedia_catalog_share_load_failed)
                    }
                    // This request is cancelled in onDestroy only on this branch's zDownloadOn
                    // condition.
                    downloader.submit(builder.build())
                }
            }
        }
        // Reported only after setup has passed the share-info check, whatever state the image
        // download is in.
        Analytics.reportEvent("/expose/PediaCardsetDetailShare/enter", *buildShareParams())
    }

    /**
     * Called from the terminal callbacks of both download backends.
     */
    private fun hideLoading() {
        binding.ivLoading.gone()
        binding.ivLoading.clearAnimation()
    }

    override fun getDialogStyle(): Int = StyleRes.CatalogDetailShareDialog_Theme_Dim70

    override fun cancelable(): Boolean = false

    /**
     * Only the legacy downloader needs explicit cancelling; the flow-based download already runs
     * in lifecycleScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!DownloaderServiceApi.zDownloadOn) {
            downloader.cancel()
        }
    }

    /**
     * Each read creates a new tag provider; the tag string it returns is fixed.
     */
    override val bizTag: TagProvider get() = CatalogDetailShareDialogTag()

    enum class ShareType {
        WECHAT,
        TIMELINE
    }

    /**
     * Snapshots an already laid-out view: it is re-measured at its current size and re-laid at its
     * current position before the drawing cache is copied. The view needs a non-zero size, or
     * bitmap creation fails.
     */
    private fun captureView(view: View): Bitmap {
        bizLogger().d("captureView")
        //开启绘制缓存
        view.isDrawingCacheEnabled = true;
        view.buildDrawingCache()
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        )
        // view 布局
        view.layout(
            view.x.toInt(), view.y.toInt(),
            (view.x.toInt()) + view.measuredWidth, (view.y.toInt()) + view.measuredHeight
        )
        // 获取 view 的 bitmap
        val bitmap = Bitmap.createBitmap(
            view.drawingCache, 0, 0, view.measuredWidth,
            view.measuredHeight
        )
        //不要忘记释放资源
        view.isDrawingCacheEnabled = false
        // The cache is released once the bitmap has been created from it.
        view.destroyDrawingCache()
        return bitmap
    }

    /**
     * Checks run in a fixed order: image loaded, WeChat installed, then, for timeline only,
     * timeline support. The card is captured only after the first two pass. The new path logs
     * every outcome to SlsClog; both paths report the share analytics event before handing off the
     * image.
     */
    private fun shareToWeChat(type: ShareType) {
        bizLogger().d("useNewWeChatShare: $useNewWeChatShare")
        SlsClog.logToConan("pedia/catalogDetail/share", "useNewWeChatShare" to useNewWeChatShare)
        if (useNewWeChatShare) {
            // This string is used only as the shareType field of the SlsClog records.
            val shareType = if (type == ShareType.WECHAT) "session" else "timeline"
            bizLogger().d("new share type:$type")
            if (!imageLoaded) {
                bizLogger().d("new share image load failed")
                val reason = "new share image load failed"
                ZToast.showToastWithDefaults(LangUtils.getString(StringResourceIds.dialog_catalog_detail_share_image_load_failed))
                SlsClog.logToConan(
                    "pedia/catalog/newShare",
                    "shareType" to shareType,
                    "success" to false,
                    "reason" to reason
                )
            } else if (!WeChatUtils.isWeChatInstalled(requireContext())) {
                bizLogger().d("new share not install wechat")
                ZToast.showToastWithDefaults(LangUtils.getString(StringResourceIds.dialog_catalog_detail_share_not_install_wechat))
                val reason = LangUtils.getString(StringResourceIds.dialog_catalog_detail_share_not_install_wechat)
                SlsClog.logToConan(
                    "pedia/catalog/newShare",
                    "shareType" to shareType,
                    "success" to false,
                    "reason" to reason
                )
            } else {
                // Captured here, after the checks, so the snapshot includes the model image that
                // imageLoaded confirmed.
                val shareBitmap = captureView(binding.layoutShareCard.clShareCard)
                val shareImageParams = ShareImageParams.Builder(requireContext(), shareBitmap)
                when (type) {
                    ShareType.WECHAT -> {
                        Analytics.reportEvent(
                            "/event/PediaCardsetDetailShare/sharesuccessed",
                            *buildShareParams()
                        )
                        bizLogger().d("new share session")
                        // The share runs in a new MainScope coroutine, and the success record is
                        // logged once ShareHelper.share returns.
                        MainScope().launch {
                            ShareHelper.share(
                                requireContext(),
                                WeChatPlatform(),
                                shareImageParams.build()
                            )
                            bizLogger().d("new share session finished")
                            SlsClog.logToConan(
                                "pedia/catalog/newShare",
                                "shareType" to shareType,
                                "success" to true
                            )
                        }
                    }

                    ShareType.TIMELINE -> {
                        // 553779201 is the minimum WeChat API level that supports sharing to the timeline
                        val isWeChatTimeLineAvailable =
                            WeChatUtils.isWeChatInstalled(requireContext()) && WeChatUtils.getWxApi(
                                requireContext()
                            ).wxAppSupportAPI >= 553779201
                        LoggerHolder.logger?.log(
                            LoggerLevel.INFO,
                            "isWeChatTimeLineAvailable is $isWeChatTimeLineAvailable"
                        )
                        if (isWeChatTimeLineAvailable) {
                            bizLogger().d("new share timeline")
                            Analytics.reportEvent(
                                "/event/PediaCardsetDetailShare/sharesuccessed",
                                *buildShareParams()
                            )
                            MainScope().launch {
                                // Unlike the session branch, the timeline branch builds its
                                // parameters with buildSilently().
                                ShareHelper.share(
                                    requireContext(),
                                    WeChatPlatform(),
                                    shareImageParams.buildSilently()
                                )
                                bizLogger().d("new share timeline finished")
                                SlsClog.logToConan(
                                    "pedia/catalog/newShare",
                                    "shareType" to shareType,
                                    "success" to true
                                )
                            }
                        } else {
                            bizLogger().d("new share not support timeline")
                            ZToast.showToastWithDefaults(LangUtils.getString(StringResourceIds.dialog_catalog_detail_share_not_install_wechat))
                            val reason = "not support timeline"
                            SlsClog.logToConan(
                                "pedia/catalog/newShare",
                                "shareType" to shareType,
                                "success" to false,
                                "reason" to reason
                            )
                        }
                    }
                }
            }
        } else {
            bizLogger().d("share type:$type")
            when {
                // The first failing condition shows its toast, and nothing is captured or shared.
                !imageLoaded -> {
                    bizLogger().d("share image load failed")
                    ZToast.showToastWithDefaults(LangUtils.getString(StringResourceIds.dialog_catalog_detail_share_image_load_failed))
                }

                !ShareServiceApi.weChatUtils.isInstalled(context) -> {
                    bizLogger().d("share not install wechat")
                    ZToast.showToastWithDefaults(LangUtils.getString(StringResourceIds.dialog_catalog_detail_share_not_install_wechat))
                }

                else -> {
                    val shareBitmap = captureView(binding.layoutShareCard.clShareCard)
                    when (type) {
                        ShareType.WECHAT -> {
                            Analytics.reportEvent(
                                "/event/PediaCardsetDetailShare/sharesuccessed",
                                *buildShareParams()
                            )
                            ShareServiceApi.weChatUtils.shareToSession(shareBitmap, "")
                        }

                        ShareType.TIMELINE -> {
                            // If the timeline is not supported, the user gets the same toast as
                            // for a missing WeChat install, and no analytics event is sent.
                            if (ShareServiceApi.weChatUtils.isTimelineSupported(context)) {
                                Analytics.reportEvent(
                                    "/event/PediaCardsetDetailShare/sharesuccessed",
                                    *buildShareParams()
                                )
                                ShareServiceApi.weChatUtils.shareToTimeline(shareBitmap, "")
                            } else {
                                bizLogger().d("share not support timeline")
                                ZToast.showToastWithDefaults(LangUtils.getString(StringResourceIds.dialog_catalog_detail_share_not_install_wechat))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the analytics pairs that are spread into reportEvent. cardid and cardsetid are null
     * when cardDetail is null. For an old device opened with source 2, the result is islow 1 and
     * pagefrom "2".
     */
    private fun buildShareParams(): Array<Pair<String, Any?>> {
        return arrayOf(
            "cardid" to cardDetail?.id,
            "cardsetid" to cardDetail?.cardSetId,
            "islow" to if (isOldDevice) 1 else 0,
            "pagefrom" to source.toString()
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
