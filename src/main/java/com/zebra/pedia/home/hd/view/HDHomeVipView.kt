/*
 * Fills a VIP membership card on the home screen from a VipTemplate: background, user avatar,
 * button image, an animated Lottie figure or a static fallback image, a status badge with a day
 * count, and a click action. setData starts a main-thread coroutine that stores the template, then
 * suspends until onAttachedToWindow flips attachedState to true, so no view work happens before
 * the card is attached. The Lottie figure is played only from a local cache resolved by
 * resolveCachePath; on a miss the static image shows and the zip is downloaded in the background
 * for a later bind. buildVipEventParams rereads the stored template for the exposure and click
 * analytics.
 */
package com.zebra.pedia.home.hd.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.encyclopedia.api.CouponPopApi
import com.vallenix.android.encyclopedia.data.VipLevel
import com.vallenix.android.encyclopedia.event.HomeVipLottieCancelEvent
import com.vallenix.android.encyclopedia.event.RefreshSaleEvent
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.home.hd.R
import com.vallenix.android.zebraenglish.home.hd.databinding.ItemHdHomeVipViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.VipTemplate
import com.vallenix.android.zebraenglish.storage.getZipDirForZipInFlatResource
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.showToastWithImage
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.network.retrofit.flow.FlowExtension.autoRetry
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.CenterCropTransformation
import unnamed.CoroutineHelper
import unnamed.DownloadResult3
import unnamed.Logger
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.ViewClickBinder
import unnamed.ViewUtils
import unnamed.ZResponse
import unnamed.resumeSafely

class HDHomeVipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as parent, so the card's child views live directly inside
     * this ConstraintLayout.
     */
    private val binding: ItemHdHomeVipViewBinding =
        ItemHdHomeVipViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Template from the most recent setData call; buildVipEventParams reads it rather than taking
     * a parameter, so it must be set before any event is reported.
     */
    private var vipTemplate: VipTemplate? = null

    // View 是否已挂载，用于 setData 时判断是否需等待就绪
    private val attachedState = MutableLiveData(false)

    /**
     * Day counts are measured against the server clock from NetworkStore, not the device clock, so
     * changing the phone's time does not change the badge.
     */
    private val currentTime: Long
        get() = NetworkStore.getInstance().getServerTime()

    /**
     * A getter, so a logger is looked up on each access; the tag combines the class name with the
     * native container tag.
     */
    private val logger
        get() = Logger.tag("HDHomeVipView-${ContainerTag.NativeContainer.tag}")

    init {
        // 裁剪子视图到轮廓
        clipToOutline = true
        // Only the day-count text uses this font.
        binding.tvDays.setTypeface(FontUtils.fangzhengcuyuanTypeface)
    }

    /**
     * Returns the launched Job so a caller can cancel a bind that is still waiting for attachment;
     * each call uses its own MainScope and is not tied to the view's lifecycle.
     */
    fun setData(vipTemplate: VipTemplate): Job {
        // Main.immediate runs the block synchronously when already on the main thread, up to the
        // first suspension in waitWindowAttached.
        return MainScope().launch(Dispatchers.Main.immediate) {
            // Stored before the wait so that, even if the view never attaches, a later analytics
            // call sees the newest template.
            this@HDHomeVipView.vipTemplate = vipTemplate
            // 所有 View 操作都等 View 挂载后执行
            waitWindowAttached()
            logger.info("setData: $vipTemplate")

            // 0. 背景图
            vipTemplate.ipBgImageUrl?.let { url ->
                Glide.with(context)
                    .load(url)
                    .transform(CenterCropTransformation(), RoundedCorners(ViewUtils.dpToPx(28)))
                    .into(binding.ivBackground)
            }
            // 1. 头像（当前用户）
            ImageLoadUtils.loadUrl(binding.ivAvatar, AccountServiceApi.userLogic.getProfile()?.avatarUrl, isCircle = true)
            // Shown even when the profile has no avatar URL; what ImageLoadUtils does with a null
            // URL decides what appears.
            binding.ivAvatar.isVisible = true
            // 3. 按钮
            vipTemplate.buttonImage?.let { buttonUrl ->
                ImageLoadUtils.loadUrl(binding.ivButton, buttonUrl)
            }
            // 4. ipLottie + tag
            val ipLottieUrl = vipTemplate.ipLottieUrl
            // Three outcomes: cached Lottie plays, uncached Lottie falls back to the static tag
            // image and downloads in the background, or no Lottie URL falls back to the static
            // image only.
            if (!ipLottieUrl.isNullOrEmpty()) {
                val lottieUrl = vipTemplate.ipLottieUrl.orEmpty()
                // Looks only at the local cache; nothing is downloaded on this path.
                val cachedFile = findLottieDataFile(lottieUrl)
                if (cachedFile != null && cachedFile.exists()) {
                    binding.ivTag.isVisible = false
                    binding.ipLottieView.isVisible = true
                    val filePath = "file://" + cachedFile
                    val ipImageUrl = vipTemplate.ipImageUrl
                    try {
                        // 支持 file:// 和绝对路径
                        val isFileSource =
                            filePath.startsWith("file://") || filePath.startsWith("/")
                        // Lottie resolves image assets referenced by the composition relative to
                        // this folder, which is the directory holding data.json.
                        val assetsFolder = if (isFileSource) {
                            val rawPath = filePath.removePrefix("file://")
                            File(rawPath).parent
                        } else null
                        assetsFolder?.let { binding.ipLottieView.setImageAssetsFolder(it) }
                        val task = if (isFileSource) {
                            val rawPath = filePath.removePrefix("file://")
                            // Parses the JSON from the file stream asynchronously; the result
                            // arrives through the listeners below.
                            LottieCompositionFactory.fromJsonInputStream(
                                FileInputStream(File(rawPath)), null
                            )
                        } else {
                            LottieCompositionFactory.fromAsset(context, filePath)
                        }
                        // 加载成功时播放 Lottie
                        task.addListener { composition ->
                            assetsFolder?.let { binding.ipLottieView.setImageAssetsFolder(it) }
                            binding.ipLottieView.setComposition(composition)
                            binding.ipLottieView.playAnimation()
                        }
                        // 加载失败时显示兜底图
                        task.addFailureListener {
                            // Failure listener: hides the animation and shows the static image in
                            // the same slot; with no ipImageUrl the tag view is shown empty.
                            binding.ipLottieView.isVisible = false
                            binding.ivTag.isVisible = true
                            if (!ipImageUrl.isNullOrEmpty()) {
                                ImageLoadUtils.loadUrl(binding.ivTag, ipImageUrl)
                            }
                        }
                    } catch (e: Exception) {
                        // Covers synchronous errors before the task exists, such as
                        // FileInputStream failing to open the cached file, with the same fallback
                        // as the failure listener.
                        binding.ipLottieView.isVisible = false
                        binding.ivTag.isVisible = true
                        if (!ipImageUrl.isNullOrEmpty()) {
                            ImageLoadUtils.loadUrl(binding.ivTag, ipImageUrl)
                        }
                    }
                } else {
                    // Cache miss: the static image is shown now and the animation only appears on
                    // a later setData once the download has landed.
                    binding.ivTag.isVisible = true
                    binding.ipLottieView.isVisible = false
                    vipTemplate.ipImageUrl?.let { url ->
                        ImageLoadUtils.loadUrl(binding.ivTag, url)
                    }
                    // Lottie 资源未本地缓存，后台下载供下次使用
                    if (lottieUrl.isNotEmpty()) {
                        val finalLottieUrl = lottieUrl
                        // Checks the cache a second time just before starting the download.
                        val localFile = findLottieDataFile(finalLottieUrl)
                        if (localFile == null || !localFile.exists()) {
                            // Background download in a separate scope; the result is not applied
                            // to this bind, and failures are only logged.
                            MainScope().launch(Dispatchers.IO) {
                                try {
                                    downloadLottieZipFile(finalLottieUrl)
                                } catch (e: Exception) {
                                    logger.error(e, "Lottie 资源后台下载失败")
                                }
                            }
                        }
                    }
                }
            } else {
                // No Lottie URL at all: static image only.
                binding.ivTag.isVisible = true
                binding.ipLottieView.isVisible = false
                vipTemplate.ipImageUrl?.let { url ->
                    ImageLoadUtils.loadUrl(binding.ivTag, url)
                }
            }
            // 5. 会员状态标签、剩余天数及图标
            val vipInfo = vipTemplate.vipInfo
            // With no vipInfo the status badge, day count and day icon are left as the layout
            // defines them.
            if (vipInfo != null) {
                val displayInfo = vipInfo.vipDisplayInfo
                // A null displayInfo counts as not active, which selects an expired badge and the
                // yellow text.
                val isActive = displayInfo?.isActive == true
                // 根据 displayInfo 判断会员类型：vipLevel=2 用 VIP，否则用 TRIAL_VIP
                val vipLevel = if (displayInfo?.vipLevel == 2) {
                    VipLevel.VIP.value
                } else {
                    VipLevel.TRIAL_VIP.value
                }
                // 正式会员优先用过期时间（含订阅），试用会员用试用过期时间
                val expireTime = if (displayInfo?.vipLevel == 2
                    && displayInfo.hasFormalIdentity == true
                ) {
                    // Formal members prefer the expiry that includes subscription, then the plain
                    // expiry; -1 means unknown and yields a day count of 0.
                    displayInfo.expireTimeIncludeSubscription ?: displayInfo.expireTime
                        ?: -1L
                } else if (displayInfo?.vipLevel == 1 && displayInfo.hasTrialIdentity == true) {
                    // Trial members need vipLevel 1 and a trial identity; every other combination
                    // gives -1.
                    displayInfo.trialExpireTime ?: -1L
                } else {
                    -1L
                }
                // 根据会员状态(进行中、已结束)和会员种类(正式/试用)显示对应图片
                val tagRes = if (isActive) {
                    // Badge matrix: active plus VIP gives remaining, active plus trial gives trial
                    // remaining, inactive gives the matching expired variant.
                    when (vipLevel) {
                        VipLevel.VIP.value -> R.drawable.vip_remaining_tip
                        else -> R.drawable.vip_trial_remaining_tip
                    }
                } else {
                    when (vipLevel) {
                        VipLevel.VIP.value -> R.drawable.vip_expired_tip
                        else -> R.drawable.vip_trial_expired_tip
                    }
                }
                binding.ivVipStatus.setImageResource(tagRes)
                // Read once so both branches of the day calculation use the same instant.
                val now = currentTime
                // 计算剩余天数或已过期天数
                val days = if (expireTime >= 0L) {
                    // The extra millisecond nudges exact boundaries. Example: expiry 2.5 days
                    // ahead gives toDays 2, shown as 2; expiry 1 hour ahead gives 0, raised to 1;
                    // expired 12 hours ago gives 0 plus 1, shown as 1.
                    val timeDiff = abs(expireTime - now) + 1
                    if (now > expireTime) {
                        val calcDays = TimeUnit.MILLISECONDS.toDays(timeDiff)
                        // Expired days are counted inclusively, so any past expiry shows at least
                        // 1.
                        calcDays.coerceAtLeast(0L) + 1     // 已过期天数
                    } else {
                        val calcDays = TimeUnit.MILLISECONDS.toDays(timeDiff)
                        // Remaining days never show 0 while the expiry is still ahead or equal to
                        // now.
                        calcDays.coerceAtLeast(1L)  // 剩余天数
                    }
                } else {
                    // Shown when no expiry applies, for example a level other than 1 or 2.
                    0L               // 默认值
                }
                // The colour follows isActive, not the computed day direction, so the two can
                // differ when isActive disagrees with the timestamps.
                binding.tvDays.text = days.toString()
                // 进行中和已过期使用不同文字颜色
                val textColorRed = "#FF3333" // 进行中
                val textColorYellow = "#FEFF17" // 已过期
                binding.tvDays.setTextColor(
                    if (isActive) Color.parseColor(textColorRed) else Color.parseColor(
                        textColorYellow
                    )
                )
                // Exposure event sent once per bind after attachment, using the template stored at
                // the top of setData.
                binding.ivDayIcon.setImageResource(R.mipmap.vip_tip_day)
            }
            // 7. 卡片曝光埋点
            Analytics.reportEvent("/event/LessonList/MemberModule", *buildVipEventParams())
            // 8. 点击事件
            ViewClickBinder.setOnClick(this@HDHomeVipView) {
                // When coupons are supported, the navigation waits for the coupon popup request to
                // succeed; when it fails, the user only gets a toast and stays on the page.
                if (vipTemplate.supportIssueCoupon == true) {
                    // autoRetry wraps the request flow with its retry behaviour before collection.
                    val couponFlow = CouponPopApi.INSTANCE.service.getSaleCouponPop(3).autoRetry()
                    flow {
                        couponFlow.collect { response ->
                            if (response is ZResponse.Success) {
                                val data = response.body.data
                                // Tells other listeners to refresh sale data before this card
                                // navigates away.
                                EventBus.getDefault().post(RefreshSaleEvent())
                                openVipUrl(vipTemplate)
                                Analytics.reportEvent(
                                    "/click/HdHomepage/MemberModule",
                                    *buildVipEventParams()
                                )
                            }
                            // Every response is re-emitted so the downstream onEach can react to
                            // errors.
                            emit(response)
                        }
                    }.onEach { response ->
                        if (response is ZResponse.ErrorBase<*>) {
                            // Only ErrorBase responses show the toast; other non-success types are
                            // passed through silently.
                            showToastWithImage("网络异常，请稍后重试", false)
                        }
                    }.launchIn(MainScope())
                } else {
                    // Without coupon support, the click navigates and reports immediately.
                    openVipUrl(vipTemplate)
                    Analytics.reportEvent(
                        "/click/HdHomepage/MemberModule",
                        *buildVipEventParams()
                    )
                }
            }
        }
    }

    /**
     * 挂起直到 View 挂载到窗口。
     */
    private suspend fun waitWindowAttached() {
        // Fast path when already attached, so no observer is added.
        if (attachedState.value == true) return
        // Suspends until the LiveData reports true; observeForever must run on the main thread,
        // which setData guarantees.
        suspendCancellableCoroutine<Unit> { continuation ->
            attachedState.observeForever { attached ->
                if (attached) {
                    // resumeSafely is used because the observer can see true more than once across
                    // attach cycles.
                    continuation.resumeSafely(Unit)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.info("onAttachedToWindow")
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Setting true releases any setData coroutine suspended in waitWindowAttached.
        if (attachedState.value != true) attachedState.value = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.info("onDetachedFromWindow")

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Reset so a setData after detachment waits for the next attach.
        attachedState.value = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBackgroundLottiePauseEvent(event: HomeVipLottieCancelEvent) {
    }

    private fun openVipUrl(data: VipTemplate) {
        // A template without a URL makes the click a no-op apart from the analytics sent by the
        // caller.
        val url = data.url ?: return
        ZebraActivityRouter.routeUrl(url)
        logger.info("点击会员卡片，跳转：$url")
    }
    // ---------------------------------------------------------------------------------------------
    // Lottie 资源
    // ---------------------------------------------------------------------------------------------

    /**
     * 查找 IP Lottie 的 data.json 本地缓存文件。
     *
     * 缓存路径为目录时在其中查找 data.json，为文件时直接返回该文件。
     */
    private fun findLottieDataFile(lottieUrl: String): File? {
        // The cache location is derived from the URL alone, so the same URL always maps to the
        // same directory.
        val cachePath = resolveCachePath(lottieUrl)
        val cacheFile = File(cachePath)


        // An extracted zip is a directory; the walk goes top-down, and the null check keeps the
        // first data.json it meets, so a top-level one wins over nested copies.
        if (cacheFile.isDirectory) {
            var found: File? = null
            cacheFile.walkTopDown().forEach { file ->
                if (found == null && file.isFile && file.name == "data.json") {
                    found = file
                }
            }
            return found
        }
        // A cache path that is a plain file is returned as-is.
        if (cacheFile.isFile) return cacheFile

        return null
    }

    /**
     * 下载 IP Lottie 资源到缓存路径，并返回其中的 data.json 文件；失败时返回 null。
     */
    private suspend fun downloadLottieZipFile(lottieUrl: String): File? {
        // Same path that findLottieDataFile reads, which is how the next bind finds this download.
        val savePath = resolveCachePath(lottieUrl)

        return run {
            // Runs in its own IO scope with a SupervisorJob, independent of the view.
            val task = ZDownloadWrapper.zebraDownloadMulti(
                CoroutineHelper.createIoScope(SupervisorJob()),
                listOf(lottieUrl),
                { savePath },
            )
            val downloadResult = task.await()
            // PendingResult is treated as success here; the cache is then searched the same way
            // findLottieDataFile does.
            if (downloadResult is DownloadResult3.PendingResult) {
                val cachedDir = resolveCachePath(lottieUrl)
                val cacheFile = File(cachedDir)

                if (cacheFile.isDirectory) {
                    var found: File? = null
                    cacheFile.walkTopDown().forEach { file ->
                        if (found == null && file.isFile && file.name == "data.json") {
                            found = file
                        }
                    }
                    if (found == null) {
                        logger.debug("data.json not found in extracted directory: $cacheFile")
                    }
                    return found
                }
                if (cacheFile.isFile) {
                    return cacheFile
                }
                logger.debug("Downloaded file not found: $cacheFile")
                return null
            } else {
                // Any other result is logged and yields null.
                logger.debug("zebraDownloadMulti 下载失败: ${downloadResult.error?.message}")
            }
            null
        }
    }

    // ---------------------------------------------------------------------------------------------
    // 会员卡片工具
    // ---------------------------------------------------------------------------------------------

    private fun resolveCachePath(url: String): String {
        // Maps the URL to its extraction directory under the resource cache; when that lookup
        // gives null the path becomes an empty string.
        val resolveCacheDir =
            getZipDirForZipInFlatResource(url, resourceCacheStorage().cacheDir)
        val cachePath = resolveCacheDir?.absolutePath ?: ""
        return cachePath
    }
    /**
     * 会员卡片曝光 / 点击埋点参数。
     */
    private fun buildVipEventParams(): Array<Pair<String, *>> {
        // Reads the stored template, so the params describe the last setData call.
        val data = vipTemplate
        val displayInfo = data?.vipInfo?.vipDisplayInfo

        // 会员到期时间（时间戳）
        val expireTimeMs = when {
            displayInfo?.vipLevel == 2 && displayInfo.hasFormalIdentity == true ->
                displayInfo.expireTime ?: -1L

            displayInfo?.vipLevel == 1 && displayInfo.hasTrialIdentity == true ->
                displayInfo.trialExpireTime ?: -1L

            else -> -1L
        }
        // 计算 dayidx 所用的到期时间，正式会员包含订阅
        val expireMs = when {
            displayInfo?.vipLevel == 2 && displayInfo.hasFormalIdentity == true ->
                displayInfo.expireTimeIncludeSubscription ?: displayInfo.expireTime
                ?: -1L

            displayInfo?.vipLevel == 1 && displayInfo.hasTrialIdentity == true ->
                displayInfo.trialExpireTime ?: -1L

            else -> -1L
        }
        // receive is 1 only when coupon support is explicitly false; null or true give 0.
        val receive = if (data?.supportIssueCoupon == false) 1 else 0
        val now = currentTime
        // Same day arithmetic as the badge in setData, so dayidx matches the number shown on the
        // card.
        val days = if (expireMs >= 0L) {
            val timeDiff = abs(expireMs - now) + 1
            if (now > expireMs) {
                val calcDays = TimeUnit.MILLISECONDS.toDays(timeDiff)
                calcDays.coerceAtLeast(0L) + 1     // 已过期天数
            } else {
                val calcDays = TimeUnit.MILLISECONDS.toDays(timeDiff)
                calcDays.coerceAtLeast(1L)  // 剩余天数
            }
        } else {
            0L   // 默认值 0
        }
        val isActive = (displayInfo?.isActive == true)
        // ifexpire comes from isActive, so a missing displayInfo reports 1.
        val ifexpire = if (isActive) 0 else 1
        return arrayOf(
            "vipexpire" to expireTimeMs,
            "ifgift" to 0,
            "iftime" to 0,
            "type" to 1,
            "receive" to receive,
            "dayidx" to days,
            "ifexpire" to ifexpire // 会员身份是否到期 未过期:0 ; 已过期:1
        )
    }
}
