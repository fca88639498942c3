/*
 * Shows a rounded home-page VIP card with a background image, an IP figure, a button image, an
 * optional tag and a VIP status row with a day count, all taken from vipTemplate. The IP figure is
 * either a Lottie animation or a static image. bindView is the entry point, and it first suspends
 * until the view is attached, because attaching is what registers the EventBus subscriber and
 * flips attachedState. The Lottie animation is used only when its extracted data.json is already
 * in the resource cache. Otherwise the static image is shown and the zip is downloaded in the
 * background for a later bind. Clicks and exposure report the same analytics parameters, built
 * from the template and the server clock.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.databinding.ItemHomeVipViewBinding
import com.vallenix.android.encyclopedia.api.CouponPopApi
import com.vallenix.android.encyclopedia.data.VipLevel
import com.vallenix.android.encyclopedia.event.HomeVipLottieCancelEvent
import com.vallenix.android.encyclopedia.event.RefreshSaleEvent
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.VipTemplate
import com.vallenix.android.zebraenglish.storage.getZipDirForZipInFlatResource
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.showToastWithImage
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.lib.log.tags.ContainerTag
import kotlin.coroutines.resume
import kotlin.math.abs
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.CenterCropTransformation
import unnamed.CoroutineHelper
import unnamed.DownloadResult3
import unnamed.DrawableIds
import unnamed.ExposeReporter
import unnamed.Logger
import unnamed.Logger4
import unnamed.VipAnimationResultListener
import unnamed.VipIconLoadCallback
import unnamed.VipTagGradientListener
import unnamed.ViewClickBinder
import unnamed.ZResponse
import unnamed.dpToPx

/**
 * Set vipTemplate before calling bindView, since bindView returns without binding anything while
 * the template is null; exposure is reported through onExpose.
 */
class HomeVipView(
    context: Context,
): ConstraintLayout(context), ExposeReporter {

    /**
     * Inflated with this view as the parent, so the layout's children sit directly inside this
     * ConstraintLayout.
     */
    @JvmField val binding = ItemHomeVipViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolved once on first access and then cached, so reading it before the view is attached to
     * a lifecycle-owning tree keeps null for the life of the view.
     */
    val lifecycleOwner: LifecycleOwner? by lazy {
        findViewTreeLifecycleOwner()
    }

    var vipTemplate: VipTemplate? = null

    /**
     * Mirrors window attachment for waitWindowAttached. LiveData requires setValue and
     * observeForever on the main thread, so bindView must also be called on the main thread.
     */
    private val attachedState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set by the pause event and read by bindView. Nothing in this class sets it back to false, so
     * once it is set, later binds show the static image instead of the Lottie view.
     */
    private var lottiePaused = false

    init {
        clipToOutline = true
        binding.tvDays.typeface = FontUtils.getFangzhengcuyuanTypeface()

        // 添加布局完成监听
        binding.tvTag.viewTreeObserver.addOnGlobalLayoutListener(
            VipTagGradientListener(this)
        )
    }

    /**
     * Returns the first data.json met by a top-down walk of the cached extraction directory, or
     * the path itself when it is a plain file, or null when nothing exists there yet.
     */
    private fun findDataJsonFile(url: String): File? {
        val dir = File(resolveLocalPath(url))
        if (dir.isDirectory) {
            dir.walk().forEach { file ->
                if (file.isFile && file.name == "data.json") {
                    return file
                }
            }
        } else if (dir.isFile) {
            return dir
        }
        return null
    }

    /**
     * Maps a resource URL to its directory under the shared resource cache; when the helper gives
     * no directory, the result is an empty string.
     */
    private fun resolveLocalPath(url: String): String {
        val local = getZipDirForZipInFlatResource(
            url,
            resourceCacheStorage().cacheDir
        )
        return local?.absolutePath ?: ""
    }

    /**
     * Downloads the zip into the path chosen by resolveLocalPath, then searches for data.json the
     * same way findDataJsonFile does and logs when it is missing. A PendingResult is taken as the
     * completed download; any other result is logged with its error message and gives null.
     */
    private suspend fun downloadLottieZipFile(url: String): File? {
        val savePath = resolveLocalPath(url)
        // Each call creates its own IO scope with a SupervisorJob, so the download is tied neither
        // to this view nor to the caller's scope.
        val task = ZDownloadWrapper.zebraDownloadMulti(
            CoroutineHelper.createIoScope(
                SupervisorJob()
            ),
            listOf(url),
            { _ -> savePath },
        )
        val result = task.await()
        return if (result is DownloadResult3.PendingResult) {
            val dir = File(resolveLocalPath(url))
            if (dir.isDirectory) {
                val dataJson = dir.walk().firstOrNull {
                    it.isFile && it.name == "data.json"
                }
                if (dataJson == null) {
                    logger.debug("data.json not found in extracted directory: ${dir.path}")
                }
                dataJson
            } else if (dir.isFile) {
                dir
            } else {
                logger.debug("Downloaded file not found: ${dir.path}")
                null
            }
        } else {
            logger.debug("zebraDownloadMulti 下载失败: ${(result as? DownloadResult3.ErrorResult)?.error?.message}")
            null
        }
    }

    /**
     * Cache warm-up whose found file is discarded; the next bindView picks the animation up
     * through findDataJsonFile. Exceptions are logged rather than passed to the caller.
     */
    private fun downloadResourceToCache(url: String) {
        MainScope().launch(Dispatchers.IO) {
            try {
                downloadLottieZipFile(url)
            } catch (e: Exception) {
                logger.error(e, "Lottie 资源后台下载失败")
            }
        }
    }

    // 挂起直到 View 被添加到窗口
    private suspend fun waitWindowAttached() {
        // Already attached, so there is no need to wait; this covers every bind after the first
        // attach.
        if (attachedState.value == true) {
            return
        }
        // Resumes on the first true value. Checking isActive avoids resuming after cancellation,
        // and avoids a second resume when the view is attached again later.
        suspendCancellableCoroutine<Unit> { continuation ->
            attachedState.observeForever { attached ->
                if (attached && continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.info("onAttachedToWindow")
        // EventBus throws when the same subscriber registers twice, so registration is guarded
        // against repeated attaches.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Setting true resumes any bindView suspended in waitWindowAttached.
        if (attachedState.value != true) {
            attachedState.value = true
        }
    }

    override fun onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        logger.info("onDetachedFromWindow")
        // Reset so that a bind started while detached waits for the next attach.
        attachedState.value = false
        super.onDetachedFromWindow()
    }

    /**
     * Stops the Lottie animation on its final frame and records the pause, so bindView shows the
     * static image from then on. It does nothing when the Lottie view is hidden, so the flag is
     * set only while an animation was showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBackgroundLottiePauseEvent(event: HomeVipLottieCancelEvent) {
        val lottieView = binding.ipLottieView
        if (lottieView.isVisible == false) {
            return
        }
        lottiePaused = true
        lottieView.cancelAnimation()
        lottieView.progress = 1f
    }

    suspend fun bindView() {
        coroutineScope {
            waitWindowAttached()

            logger.info("bindView")
            // Read after the wait, so a template assigned while the view was detached is still
            // used.
            val vipTemplate = vipTemplate ?: return@coroutineScope
            val ipBgImageUrl = vipTemplate.ipBgImageUrl
            // The background is center-cropped and rounded with 27dp corners; with no URL the view
            // keeps its previous image.
            if (ipBgImageUrl != null) {
                Glide.with(context)
                    .load(ipBgImageUrl)
                    .transform(
                        CenterCropTransformation(),
                        RoundedCorners(dpToPx(27))
                    )
                    .into(binding.ivBackground)
            }

            val buttonImage = vipTemplate.buttonImage

            // 判断是否需要展示 Lottie
            val ipLottieUrl = vipTemplate.ipLottieUrl
            // The Lottie path is taken only when the URL is set and the pause event has not fired;
            // otherwise the final else shows the static IP image.
            if (!lottiePaused && !ipLottieUrl.isNullOrEmpty()) {
                val localDataFile = findDataJsonFile(ipLottieUrl)

                if (localDataFile != null && localDataFile.exists()) {
                    // 本地存在，直接使用
                    binding.ivIp.isGone = true
                    binding.ipLottieView.isVisible = true
                    val jsonUrl = "file://${localDataFile.path}"

                    val ipImageUrl = vipTemplate.ipImageUrl
                    try {
                        // 设置资产文件夹（使用 json 文件所在目录）
                        val isFilePath = jsonUrl.startsWith("file://") || jsonUrl.startsWith("/")
                        // parentDir is the directory that holds data.json; it is passed to
                        // setImageAssetsFolder and to VipAnimationResultListener.
                        val parentDir = if (isFilePath) {
                            File(jsonUrl.removePrefix("file://")).parent
                        } else null
                        if (parentDir != null) {
                            binding.ipLottieView.setImageAssetsFolder(parentDir)
                        }

                        // The composition is parsed from the file stream with a null cache key.
                        // Success goes to VipAnimationResultListener with parentDir, and failure
                        // goes to VipIconLoadCallback with the static image URL.
                        val task = if (isFilePath) {
                            val file = File(jsonUrl.removePrefix("file://"))
                            val stream = file.inputStream()
                            LottieCompositionFactory.fromJsonInputStream(stream, null)
                        } else {
                            LottieCompositionFactory.fromAsset(context, jsonUrl)
                        }

                        task.addListener(VipAnimationResultListener(this@HomeVipView, parentDir))
                        task.addFailureListener(VipIconLoadCallback(this@HomeVipView, ipImageUrl))
                    } catch (e: Exception) {
                        binding.ipLottieView.isGone = true
                        binding.ivIp.isVisible = true
                        if (!ipImageUrl.isNullOrEmpty()) {
                            ImageLoadUtils.loadUrl(binding.ivIp, ipImageUrl!!)
                        }
                    }
                } else {
                    // 本地不存在，加载原生图片，并在后台下载文件
                    binding.ivIp.isVisible = true
                    binding.ipLottieView.isGone = true

                    val ipImageUrl = vipTemplate.ipImageUrl
                    if (ipImageUrl != null) {
                        ImageLoadUtils.loadUrl(binding.ivIp, ipImageUrl)
                    }

                    // 后台下载 Lottie 资源
                    if (ipLottieUrl.isNotEmpty()) {
                        // The cache is checked again before starting a download, and bindView does
                        // not wait for the download to finish.
                        val localFile = findDataJsonFile(ipLottieUrl)
                        if (localFile == null || !localFile.exists()) {
                            downloadResourceToCache(ipLottieUrl)
                        }
                    }
                }
            } else {
                binding.ivIp.isVisible = true
                binding.ipLottieView.isGone = true

                val ipImageUrl = vipTemplate.ipImageUrl
                if (ipImageUrl != null) {
                    ImageLoadUtils.loadUrl(binding.ivIp, ipImageUrl)
                }
            }
            // Loaded only when present; with no URL the button keeps whatever it showed before.
            if (buttonImage != null) {
                ImageLoadUtils.loadUrl(binding.ivButton, buttonImage)
            }

            // 设置状态标签
            if (!vipTemplate.buttonTagText.isNullOrEmpty()) {
                binding.tvTag.text = vipTemplate.buttonTagText
                binding.tvTag.isVisible = true
            } else {
                binding.tvTag.isGone = true
            }

            // 展示vip信息 ivVipStatus(vip图标，根据用户等级展示) vipLevelValue,展示vip/体验vip相关文案 remainingDays
            val vipInfo = vipTemplate.vipInfo
            if (vipInfo != null) {
                val vipDisplayInfo = vipInfo.vipDisplayInfo
                // Missing display info counts as not active, which selects the expired icons and
                // colour.
                val isActive = vipDisplayInfo?.isActive == true
                // Only level 2 counts as full VIP; level 1, any other level, or missing display
                // info all use the trial value.
                val vipLevelValue = if (vipDisplayInfo?.vipLevel == 2) {
                    VipLevel.VIP.value
                } else {
                    VipLevel.TRIAL_VIP.value
                }
                // Full VIP with a formal identity prefers the expiry that includes the
                // subscription and falls back to the plain expiry. Trial level 1 with a trial
                // identity uses the trial expiry. Anything else becomes -1, which later shows a
                // day count of 0.
                val expireTime = (if (vipDisplayInfo?.vipLevel == 2 && vipDisplayInfo.hasFormalIdentity) {
                    vipDisplayInfo.expireTimeIncludeSubscription ?: vipDisplayInfo.expireTime

                } else if (vipDisplayInfo?.vipLevel == 1 && vipDisplayInfo.hasTrialIdentity) {
                    vipDisplayInfo.trialExpireTime
                } else {
                    null
                })?: -1L

                // Picks one of four icons from the two choices active or expired and VIP or trial.
                val iconRes = if (isActive) {
                    if (vipLevelValue == VipLevel.VIP.value) {
                        DrawableIds.vip_remaining_tip
                    } else {
                        DrawableIds.vip_trial_remaining_tip
                    }
                } else {
                    if (vipLevelValue == VipLevel.VIP.value) {
                        DrawableIds.vip_expired_tip
                    } else {
                        DrawableIds.vip_trial_expired_tip
                    }
                }
                binding.ivVipStatus.setImageResource(iconRes)

                // Server time, so both this day count and the analytics day index follow the
                // server clock rather than the device clock.
                val curTime = getCurrentTime()

                // Counts whole days when an expiry exists. Example: an expiry 2.5 days ahead gives
                // a diff of 2.5 days plus 1 ms and toDays gives 2. An expiry 0.5 days ago gives
                // toDays 0, plus 1, which is 1 expired day. An expiry equal to now gives a diff of
                // 1 ms, which is raised to 1.
                val dayIdx = if (expireTime >= 0L) {
                    val diff = abs(expireTime - curTime) + 1
                    if (curTime > expireTime) {
                        // 过期天数
                        TimeUnit.MILLISECONDS.toDays(diff).coerceAtLeast(0L) + 1
                    } else {
                        // 剩余天数
                        TimeUnit.MILLISECONDS.toDays(diff).coerceAtLeast(1L)
                    }
                } else {
                    0L
                }

                binding.tvDays.text = dayIdx.toString()
                binding.tvDays.setTextColor(
                    if (isActive) Color.parseColor("#FF3333") else Color.parseColor("#FEFF17")
                )

                // 状态栏宽度自适应：如果状态栏宽度超出可用范围，以左侧为中心整体缩小
                binding.llVipStatus.post {
                    // 获取 ivIp 和 ivButton 的位置，计算状态栏的可用宽度
                    val ipRight = binding.ivIp.right
                    // These reads run inside post, after layout, so left and right hold laid-out
                    // positions rather than zeros from an unmeasured view.
                    val buttonLeft = binding.ivButton.left
                    val availableWidth =
                        buttonLeft - ipRight - (12 * resources.displayMetrics.density).toInt() // 预留 12dp 边距

                    // When there is no room, or the button overlaps the IP image, the current
                    // scale is left unchanged.
                    if (availableWidth <= 0) return@post

                    // 重置缩放（以便测量真实大小）
                    binding.llVipStatus.scaleX = 1f
                    binding.llVipStatus.scaleY = 1f

                    // 计算状态栏的自然宽度（测量所有子元素加上 margin）
                    val iconSize = (18 * resources.displayMetrics.density).toInt()

                    // The icons are measured with an exact 18dp height and free width, and the day
                    // text is left fully unconstrained, so measuredWidth gives each child's
                    // natural width whatever the current row size.
                    binding.ivVipStatus.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY)
                    )
                    binding.tvDays.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    binding.ivDayIcon.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY)
                    )

                    // 获取 margin
                    val tvMarginLeft = (binding.tvDays.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    val tvMarginRight = (binding.tvDays.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

                    // 计算自然总宽度
                    val naturalWidth = binding.ivVipStatus.measuredWidth + tvMarginLeft +
                            binding.tvDays.measuredWidth + tvMarginRight + binding.ivDayIcon.measuredWidth

                    // 如果超出可用宽度，整体缩小
                    if (naturalWidth > availableWidth) {
                        // Example: 200 px available and a natural width of 250 px give a scale of
                        // 0.8, anchored at the left edge and the vertical centre.
                        val scale = availableWidth.toFloat() / naturalWidth.toFloat()
                        binding.llVipStatus.pivotX = 0f  // 设置缩放中心点在左侧
                        binding.llVipStatus.pivotY = binding.llVipStatus.height / 2f  // 垂直居中
                        binding.llVipStatus.scaleX = scale
                        binding.llVipStatus.scaleY = scale

                        // 当需要缩放时，固定 ivVipStatus、tvDays 和 ivDayIcon 的宽度
                        val ivVipStatusLp = binding.ivVipStatus.layoutParams
                        // Each child is pinned to its measured width while the row is scaled. The
                        // else branch restores WRAP_CONTENT, so a row scaled by an earlier bind
                        // returns to natural sizing when the new content fits.
                        ivVipStatusLp.width = binding.ivVipStatus.measuredWidth
                        binding.ivVipStatus.layoutParams = ivVipStatusLp

                        val tvDaysLp = binding.tvDays.layoutParams
                        tvDaysLp.width = binding.tvDays.measuredWidth
                        binding.tvDays.layoutParams = tvDaysLp

                        val ivDayIconLp = binding.ivDayIcon.layoutParams
                        ivDayIconLp.width = binding.ivDayIcon.measuredWidth
                        binding.ivDayIcon.layoutParams = ivDayIconLp
                    } else {
                        // 设置 pivot 并取消缩放
                        binding.llVipStatus.pivotX = 0f
                        binding.llVipStatus.pivotY = binding.llVipStatus.height / 2f
                        binding.llVipStatus.scaleX = 1f
                        binding.llVipStatus.scaleY = 1f

                        // 恢复 ivVipStatus、tvDays 和 ivDayIcon 的自适应宽度
                        val ivVipStatusLp = binding.ivVipStatus.layoutParams
                        ivVipStatusLp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.ivVipStatus.layoutParams = ivVipStatusLp

                        val tvDaysLp = binding.tvDays.layoutParams
                        tvDaysLp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.tvDays.layoutParams = tvDaysLp

                        val ivDayIconLp = binding.ivDayIcon.layoutParams
                        ivDayIconLp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.ivDayIcon.layoutParams = ivDayIconLp
                    }
                }
            }

            // The click handler uses the vipTemplate captured at bind time, so changing the
            // property afterwards has no effect on clicks until the next bindView.
            ViewClickBinder.bind(this@HomeVipView) {
                // Only an explicit true goes through the coupon request; false or null routes
                // directly.
                if (vipTemplate.supportIssueCoupon == true) {
                    // The request is wrapped with autoRetry. A successful result posts
                    // RefreshSaleEvent, navigates and logs the click; an error response shows a
                    // toast instead of navigating.
                    val flow = with(FlowExtension) {
                        CouponPopApi.INSTANCE.service.getSaleCouponPop(3).autoRetry()
                    }
                    with(FlowExtension) { flow.onSuccessResult {
                        EventBus.getDefault().post(RefreshSaleEvent())
                        ZebraActivityRouter.routeUrl(vipTemplate.url)
                        Analytics.logEvent("/click/LessonList/MemberModule", *buildEventParams())
                    } }.onEach {
                        // Collected in a new MainScope, and nothing here cancels it when the view
                        // detaches.
                        if (it is ZResponse.ErrorBase<*>) showToastWithImage("网络异常，请稍后重试", false)
                    }.launchIn(MainScope())
                } else {
                    ZebraActivityRouter.routeUrl(vipTemplate.url)
                    Analytics.logEvent("/click/LessonList/MemberModule", *buildEventParams())
                }
            }
        }
    }

    override fun onExpose() {
        val pairs = buildEventParams()
        Analytics.logEvent("/event/LessonList/MemberModule", *pairs)
    }

    /**
     * Milliseconds, compared directly against the expiry fields.
     */
    private fun getCurrentTime(): Long {
        return NetworkStore.getInstance().serverTime
    }

    /**
     * Rebuilds the parameters from the current vipTemplate on each call, using -1 for a missing
     * expiry.
     */
    private fun buildEventParams(): Array<Pair<String, Any>> {
        // vipexpire uses the plain expiry even for full VIP, while the day index below uses the
        // expiry that includes the subscription, the same value bindView shows.
        val expireTime = (if (vipTemplate?.vipInfo?.vipDisplayInfo?.vipLevel == 2 &&
            vipTemplate?.vipInfo?.vipDisplayInfo?.hasFormalIdentity == true
        ) {
            vipTemplate?.vipInfo?.vipDisplayInfo?.expireTime

        } else if (vipTemplate?.vipInfo?.vipDisplayInfo?.vipLevel == 1 &&
            vipTemplate?.vipInfo?.vipDisplayInfo?.hasTrialIdentity == true
        ) {
            vipTemplate?.vipInfo?.vipDisplayInfo?.trialExpireTime
        } else {
            null
        }) ?: -1L
        val expireTimeActive = (if (vipTemplate?.vipInfo?.vipDisplayInfo?.vipLevel == 2 &&
            vipTemplate?.vipInfo?.vipDisplayInfo?.hasFormalIdentity == true
        ) {
            vipTemplate?.vipInfo?.vipDisplayInfo?.expireTimeIncludeSubscription
                ?: vipTemplate?.vipInfo?.vipDisplayInfo?.expireTime
        } else if (vipTemplate?.vipInfo?.vipDisplayInfo?.vipLevel == 1 &&
            vipTemplate?.vipInfo?.vipDisplayInfo?.hasTrialIdentity == true
        ) {
            vipTemplate?.vipInfo?.vipDisplayInfo?.trialExpireTime
        } else {
            null
        }) ?: -1L
        val currentTime = getCurrentTime()
        // Same day arithmetic as bindView, so dayidx equals the number shown in tvDays for the
        // same template and time.
        val dayIdx2 = if (expireTimeActive >= 0L) {
            val diff2 = abs(expireTimeActive - currentTime) + 1
            if (currentTime > expireTimeActive) {
                // 过期天数
                TimeUnit.MILLISECONDS.toDays(diff2).coerceAtLeast(0L) + 1
            } else {
                // 剩余天数
                TimeUnit.MILLISECONDS.toDays(diff2).coerceAtLeast(1L)
            }
        } else {
            0L
        }
        // 0 for an active membership; inactive or missing info reports 1.
        val ifExpire = if (vipTemplate?.vipInfo?.vipDisplayInfo?.isActive == true) 0 else 1
        // receive is 1 only when supportIssueCoupon is exactly false, so null reports 0. phototype
        // is 1 without a Lottie URL and 2 with one, whether or not the animation was actually
        // shown.
        return arrayOf(
            "vipexpire" to expireTime,
            "couponid" to -1L,
            "ifgift" to 0,
            "iftime" to 0,
            "type" to 1,
            "receive" to if (vipTemplate?.supportIssueCoupon == false) 1 else 0,
            "dayidx" to (dayIdx2),
            "ifexpire" to ifExpire,
            "phototype" to if (vipTemplate?.ipLottieUrl.isNullOrEmpty()) 1 else 2,
        )
    }

    /**
     * Built anew on each access, with a tag that includes the native container tag.
     */
    private val logger: Logger.Tree
        get() = Logger4.tag("HomeVipView-${ContainerTag.NativeContainer.tag}-null")
}
