/*
 * Shows a bottom-anchored dialog that lets the user share an encyclopedia card to WeChat as an
 * image. afterViewsInflate reads the card from the fragment arguments and fills two layouts with
 * the same texts: the visible dialog and a separate share-card layout. The share card also gets
 * the user's avatar, a QR code and the card image, which is taken from local storage or downloaded
 * first. The imageLoaded flag is set only once the image has been placed, and it gates sharing.
 * shareToWeChat snapshots the share-card layout into a bitmap and passes it to one of two share
 * paths, chosen by a remote switch, and onDestroy cancels the downloader.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import unnamed.TagProvider
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.pediahandbook.databinding.DialogCardDetailShareBinding
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebra.share.ZebraShare
import com.vallenix.android.zebra.shareinterface.log.LoggerLevel
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.tencent.mm.opensdk.constants.Build
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import com.zebra.service.share.ShareServiceApi
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BaseDialogFragment
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.DialogWindowUtil
import unnamed.FileUtils
import unnamed.LoggerHolder
import unnamed.QrCodeGenerator
import unnamed.R
import unnamed.RoundRectOutlineProvider
import unnamed.ScreenUtils
import unnamed.ShareImageParams
import unnamed.StatusBarUtil
import unnamed.StringResourceIds
import unnamed.WeChatPlatform
import unnamed.WeChatUtils
import unnamed.WXApiHolder
import unnamed.dp
import unnamed.runAfterLayout

/**
 * Expects a parcelable EncyclopediaCard under "card_detail" and, optionally, a boolean under
 * "is_old_device" in its arguments. The dialog reports itself as not cancelable, so the close
 * button's dismiss() is the user's way out.
 */
class CardDetailShareDialog : BaseDialogFragment(), BizTagProvider {

    private lateinit var binding: DialogCardDetailShareBinding
    /**
     * Read lazily on first use, so arguments must be set before the dialog is shown. It is null
     * when the key is missing, and afterViewsInflate then dismisses immediately.
     */
    private val cardDetail: EncyclopediaCard? by lazy {
        arguments?.getParcelable("card_detail")
    }
    /**
     * Feeds only the "islow" analytics value (1 when true, 0 otherwise) and defaults to false when
     * the argument is absent.
     */
    private val isOldDevice: Boolean by lazy {
        arguments?.getBoolean("is_old_device") ?: false
    }
    /**
     * The lambda supplies the download target directory, a "resources" folder under the resource
     * dir, and creates it before returning it.
     */
    private val downloader = PreDownloadServiceApi.getZBDownloaderWrapper {
        val file = File(ResourceFileHelper.getResourceDir(), "resources")
        FileUtils.createDirs(file.absolutePath)
        file
    }
    /**
     * Becomes true only after the card image has been loaded from a cached file or a finished
     * download. It stays false after a download error, so both share paths stop with a "load
     * failed" toast.
     */
    private var imageLoaded = false
    /**
     * Remote switch, defaulting to false and read once per dialog instance. True selects the
     * ZebraShare path in shareToWeChat, and false selects the ShareServiceApi / WXApiHolder path.
     */
    private val useNewWeChatShare: Boolean by lazy {
        ConfigServiceApi.getSwitchManager().getBoolean("pedia.newWeChatShareSwitchKey", false)
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun getDialogStyle(): Int {
        return R.style.CardDetailShareDialog_Theme_Dim70
    }

    /**
     * binding is assigned here and every other method reads it, so this must run before
     * afterViewsInflate and any click. The dialog uses the same style that getDialogStyle reports.
     */
    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogCardDetailShareBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), R.style.CardDetailShareDialog_Theme_Dim70)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)

        // The window spans the full width and is as tall as the screen minus the status bar,
        // anchored at the bottom. For example, a 2400 px screen with an 80 px status bar gives a
        // 2320 px window. Nothing is applied if configureWindow returns null.
        DialogWindowUtil.configureWindow(dialog, false, true)?.apply {
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height =
                ScreenUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(requireContext())
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.CardDetailShareDialogAnimation)
        }

        // A missing card or share info dismisses the dialog before any view setup, download or
        // expose event.
        val shareInfo = cardDetail?.encyclopediaCardShareVO
        if (shareInfo == null) {
            BizTagProvider.TagBuilder.buildTag(this).debug("initView shareInfo null")
            dismissAllowingStateLoss()
            return
        }

        // Text scaling needs the real container width, so it waits for layout. Each title is then
        // scaled against the dialog content's width.
        binding.clDialogContent.runAfterLayout {
            BizTagProvider.TagBuilder.buildTag(this).info("adjustViews clDialogContent")
            val baseWidth = binding.clDialogContent.width
            binding.tvTitle.scaleTextSize(baseWidth)
            binding.tvSubTitle.scaleTextSize(baseWidth)
            binding.tvInvite.scaleTextSize(baseWidth)
            binding.tvReward.scaleTextSize(baseWidth)
        }

        // The share card is scaled against its own width because it is sized independently, and it
        // is the layout captured into the shared bitmap.
        binding.layoutShareCard.clShareCard.runAfterLayout {
            BizTagProvider.TagBuilder.buildTag(this).info("adjustViews clShareCard")
            val baseWidth = binding.layoutShareCard.clShareCard.width
            binding.layoutShareCard.tvPackNameShareCard.scaleTextSize(baseWidth)
            binding.layoutShareCard.tvTitleShareCard.scaleTextSize(baseWidth)
            binding.layoutShareCard.tvSubTitleShareCard.scaleTextSize(baseWidth)
            binding.layoutShareCard.tvNameShareCard.scaleTextSize(baseWidth)
            binding.layoutShareCard.tvBottomShareCard.scaleTextSize(baseWidth)
        }

        // Clipping to the outline lets RoundRectOutlineProvider round the corners of the
        // background image.
        binding.ivBg.clipToOutline = true
        binding.ivBg.outlineProvider = RoundRectOutlineProvider()
        binding.ivBg.setImageResource(R.drawable.bg_card_detail_share_dialog)
        binding.layoutShareCard.ivBgShareCard.setImageResource(R.drawable.bg_card_detail_share_card)

        // The same prefix and description strings appear again on the share card below. Null
        // fields become empty text.
        binding.tvTitle.text = (shareInfo.cardShareDescPrefix ?: "")
        binding.tvSubTitle.text = (shareInfo.cardShareDesc ?: "")
        binding.tvInvite.text = (shareInfo.inviteText ?: "")
        // The divider lines beside the invite text are shown only when inviteText is neither null
        // nor empty.
        val showInvite = shareInfo.inviteText.isNullOrEmpty().not()
        binding.viewInviteLeftLine.isVisible = showInvite
        binding.viewInviteRightLine.isVisible = showInvite
        binding.tvReward.text = (shareInfo.rewardText ?: "")
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.llShareWechat.setOnClickListener {
            shareToWeChat(ShareType.WECHAT)
        }
        binding.llShareTimeline.setOnClickListener {
            shareToWeChat(ShareType.TIMELINE)
        }

        binding.layoutShareCard.tvPackNameShareCard.text = (shareInfo.packName ?: "")
        binding.layoutShareCard.tvNameShareCard.text = (cardDetail?.name ?: "")
        binding.layoutShareCard.tvTitleShareCard.text = (shareInfo.cardShareDescPrefix ?: "")
        binding.layoutShareCard.tvSubTitleShareCard.text = (shareInfo.cardShareDesc ?: "")
        binding.layoutShareCard.tvBottomShareCard.text =
            shareInfo.cardShareExploreDesc ?: ""
        // The avatar comes from the logged-in profile and is cropped to a circle, with the default
        // photo as placeholder.
        Glide.with(this)
            .load(AccountServiceApi.getUserLogic().getProfile()?.avatarUrl)
            .placeholder(R.drawable.my_banma_photo)
            .circleCrop()
            .into(binding.layoutShareCard.ivAvatarShareCard)

        // The QR code encodes packSaleUrl. When that is null, it falls back to an app-store detail
        // page built from this app's package name.
        val packUrl =
            shareInfo.packSaleUrl ?: "https://sj.qq.com/appdetail/${context?.packageName}"
        val qrCodeBitmap =
            QrCodeGenerator.createQrCodeBitmap(
                packUrl, 48.dp, 48.dp,
                "UTF-8", "L", "2",
                Color.BLACK, Color.WHITE, true
            )
        binding.layoutShareCard.ivQrCodeShareCard.setImageBitmap(qrCodeBitmap)

        val modelImageUrl = shareInfo.cardShareImageUrl
        BizTagProvider.TagBuilder.buildTag(this).info("downloadModelImage: $modelImageUrl")
        // When the image is already stored, both image views are loaded from the file and sharing
        // is enabled at once. Otherwise a spinning loader is shown while the download runs.
        if (isResourceExists(modelImageUrl)) {
            val file = getNormalResourceFile(modelImageUrl)
            ImageLoadUtils.loadFile(binding.ivImage, file)
            ImageLoadUtils.loadFile(binding.layoutShareCard.ivImageShareCard, file)
            imageLoaded = true
            BizTagProvider.TagBuilder.buildTag(this).info("local file exist: ${file?.absolutePath}, skip download")
        } else {
            BizTagProvider.TagBuilder.buildTag(this).info("start download now")
            binding.ivLoading.setImageResource(R.drawable.ic_pedia_loading)
            binding.ivLoading.visible()
            val rotate = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.pedia_audio_loading_anim
            )
            // Makes the loading rotation repeat until hideLoading clears it.
            rotate?.repeatCount = Animation.INFINITE
            binding.ivLoading.startAnimation(rotate)
            val request =
                ZBEasyRequestBuilder().apply {
                    // A null image URL is submitted as a single empty string.
                    setResourceUrls(
                        listOf(modelImageUrl ?: ""))
                    // On success, both image views are reloaded from the now-stored file, the
                    // spinner is hidden and sharing is enabled.
                    setUiOnSuccessCallback {
                        BizTagProvider.TagBuilder.buildTag(this@CardDetailShareDialog)
                            .info("modelImageUrl download success")
                        ImageLoadUtils.loadFile(
                            binding.ivImage, getNormalResourceFile(
                                modelImageUrl
                            )
                        )
                        ImageLoadUtils.loadFile(
                            binding.layoutShareCard.ivImageShareCard,
                            getNormalResourceFile(modelImageUrl)
                        )
                        hideLoading()
                        imageLoaded = true
                    }
                    // On error, both views show the failure drawable and imageLoaded stays false,
                    // so a failure image is never captured and shared.
                    onError = {
                        BizTagProvider.TagBuilder.buildTag(this@CardDetailShareDialog)
                            .error(it, "modelImageUrl download failed")
                        hideLoading()
                        binding.ivImage.setImageResource(R.drawable.ic_card_detail_share_load_failed)
                        binding.layoutShareCard.ivImageShareCard.setImageResource(R.drawable.ic_card_detail_share_load_failed)
                    }
                }.build()
            downloader.submit(request)
        }
        // The expose event is logged once per successful setup, carrying the card and card-set
        // ids.
        Analytics.logEvent("/expose/PediaCardsetDetailShare/enter", *buildLogParams())
    }

    // Scales the pixel text size relative to a 375dp design width.
    private fun TextView.scaleTextSize(baseWidth: Int) {
        // Worked example: with a 42 px text size, a 1000 px base width and density 3 (375.dp =
        // 1125 px), the new size is 42 * 1000 / 1125 ≈ 37.3 px.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize * 1f * baseWidth / 375.dp
        )
    }

    /**
     * Selects the share target. In the new path, WECHAT is logged as "session" and TIMELINE as
     * "timeline".
     */
    enum class ShareType {
        WECHAT,
        TIMELINE
    }

    /**
     * A new TagProvider object is created on each access, and it always returns the same fixed tag
     * string.
     */
    override val bizTag: TagProvider get() {
        return object : TagProvider {
            override fun getTag(): String {
                return "CardDetailShareDialog"
            }
        }
    }

    /**
     * Both paths check, in order, that the image is loaded and that WeChat is installed, and only
     * then capture the share card and branch on the type. Outside the online environment, a toast
     * first shows which path is active.
     */
    private fun shareToWeChat(type: ShareType) {
        BizTagProvider.TagBuilder.buildTag(this).debug("useNewWeChatShare: $useNewWeChatShare")
        if (ProductConfigManager.getInstance().isNotOnlineEnv) {
            ZToast.showResToast(
                if (useNewWeChatShare) {
                    StringResourceIds.toast_new_wechat
                } else {
                    StringResourceIds.toast_old_wechat
                }
            )
        }
        if (useNewWeChatShare) {
            // typeString is used only in the log line below.
            val typeString = if (type == ShareType.WECHAT) "session" else "timeline"
            BizTagProvider.TagBuilder.buildTag(this).debug("new share type:$typeString")
            if (!imageLoaded) {
                BizTagProvider.TagBuilder.buildTag(this).debug("new share image load failed")
                ZToast.showToast(LangUtils.getString(StringResourceIds.dialog_card_detail_share_image_load_failed))
                return
            }
            val context = requireContext()
            if (WeChatUtils.isWeChatInstalled(context).not()) {
                BizTagProvider.TagBuilder.buildTag(this).debug("new share not install wechat")
                ZToast.showToast(LangUtils.getString(StringResourceIds.dialog_card_detail_share_not_install_wechat))
                return
            }
            // The bitmap is taken at click time, so it reflects the share card as it is currently
            // laid out.
            val bitmap = captureView(binding.layoutShareCard.clShareCard)
            val factory = ShareImageParams.Builder(context, bitmap, null)
            when (type) {
                ShareType.WECHAT -> {
                    // The "sharesuccessed" event is logged before the share call is launched, so
                    // it does not depend on the share's outcome.
                    Analytics.logEvent("/event/PediaCardsetDetailShare/sharesuccessed", *buildLogParams())
                    BizTagProvider.TagBuilder.buildTag(this).debug("new share session")
                    // MainScope runs on the main dispatcher. The "finished" log is written after
                    // ZebraShare.share returns inside the coroutine.
                    MainScope().launch {
                        ZebraShare.share(requireContext(), WeChatPlatform(), factory.build())
                        BizTagProvider.TagBuilder.buildTag(this@CardDetailShareDialog).debug("new share session finished")
                    }
                }
                ShareType.TIMELINE -> {
                    // Timeline sharing needs WeChat to be installed and to report a supported API
                    // level of at least the OpenSDK's TIMELINE_SUPPORTED_SDK_INT.
                    val isTimelineSupported =
                        WeChatUtils.isWeChatInstalled(context) && WeChatUtils.getWxApi(context)
                            .getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT
                    LoggerHolder.logger
                        ?.log(LoggerLevel.INFO, "isWeChatTimeLineAvailable is $isTimelineSupported")
                    if (isTimelineSupported) {
                        BizTagProvider.TagBuilder.buildTag(this).debug("new share timeline")
                        Analytics.logEvent("/event/PediaCardsetDetailShare/sharesuccessed", *buildLogParams())
                        MainScope().launch {
                            ZebraShare.share(requireContext(), WeChatPlatform(), factory.buildSilently())
                            BizTagProvider.TagBuilder.buildTag(this@CardDetailShareDialog).debug("new share timeline finished")
                        }
                    } else {
                        BizTagProvider.TagBuilder.buildTag(this).debug("new share not support timeline")
                        // An unsupported timeline shows the same "not installed" toast as a
                        // missing WeChat.
                        ZToast.showToast(LangUtils.getString(StringResourceIds.dialog_card_detail_share_not_install_wechat))
                    }
                }
            }
        } else {
            BizTagProvider.TagBuilder.buildTag(this).debug("share type:$type")
            if (!imageLoaded) {
                BizTagProvider.TagBuilder.buildTag(this).debug("share image load failed")
                ZToast.showToast(LangUtils.getString(StringResourceIds.dialog_card_detail_share_image_load_failed))
                return
            }
            // This path uses the fragment's nullable context property for the install check, where
            // the new path uses requireContext().
            val weChatUtils = ShareServiceApi.getWeChatUtils()
            if (weChatUtils.isWeChatInstalled(context).not()) {
                BizTagProvider.TagBuilder.buildTag(this).debug("share not install wechat")
                ZToast.showToast(LangUtils.getString(StringResourceIds.dialog_card_detail_share_not_install_wechat))
                return
            }
            val bitmap = captureView(binding.layoutShareCard.clShareCard)
            when (type) {
                ShareType.WECHAT -> {
                    Analytics.logEvent("/event/PediaCardsetDetailShare/sharesuccessed", *buildLogParams())
                    weChatUtils.shareImageBitmap(bitmap, "")
                }
                ShareType.TIMELINE -> {
                    // The session share has no extra check, but the timeline share also needs
                    // isSupportTimeline. Otherwise only the toast is shown and no event is logged.
                    if (weChatUtils.isSupportTimeline(context)) {
                        Analytics.logEvent("/event/PediaCardsetDetailShare/sharesuccessed", *buildLogParams())
                        WXApiHolder.shareImageToTimeline(bitmap, "")
                    } else {
                        BizTagProvider.TagBuilder.buildTag(this).debug("share not support timeline")
                        ZToast.showToast(LangUtils.getString(StringResourceIds.dialog_card_detail_share_not_install_wechat))
                    }
                }
            }
        }
    }

    /**
     * Re-measures the view at exactly its current size and lays it out again at its current
     * position, then builds the bitmap from the drawing cache. Example: a view at x=24, y=100
     * sized 900x1200 is laid out at (24, 100, 924, 1300). Bitmap.createBitmap is called before the
     * cache is disabled and destroyed.
     */
    private fun captureView(view: View): Bitmap {
        BizTagProvider.TagBuilder.buildTag(this).debug("captureView")
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        )

        val left = view.x.toInt()
        val top = view.y.toInt()
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        view.layout(left, top, right, bottom)

        val bitmap = Bitmap.createBitmap(
            view.drawingCache, 0, 0, view.measuredWidth, view.measuredHeight
        )
        view.isDrawingCacheEnabled = false
        view.destroyDrawingCache()
        return bitmap
    }

    /**
     * Hides the loader and stops its infinite rotation. Both the download success and error
     * callbacks call it.
     */
    private fun hideLoading() {
        binding.ivLoading.gone()
        binding.ivLoading.clearAnimation()
    }

    /**
     * The ids are taken from cardDetail and may be null. The same three pairs are sent with the
     * expose event and every share event.
     */
    private fun buildLogParams(): Array<Pair<String, Any?>> {
        return arrayOf(
            "cardid" to cardDetail?.id,
            "cardsetid" to cardDetail?.cardSetId,
            "islow" to if (isOldDevice) 1 else 0,
        )
    }

    /**
     * Cancels the image download started in afterViewsInflate when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloader.cancel()
    }

}
