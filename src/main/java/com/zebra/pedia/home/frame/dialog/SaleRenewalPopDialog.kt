/*
 * Shows a full-screen membership renewal popup built from an ActivityPop that arrives as JSON in
 * the fragment arguments. The binding is created in innerCreateDialog, and afterViewsInflate then
 * fills it in: the title around the day count, an optional subtitle, and either an image or a
 * coupon card chosen by configType. It also sets up a top decoration, the bottom button and the
 * close and renew clicks. A Lottie decoration is read from the resource cache on the IO dispatcher
 * and applied on the main thread. A coupon countdown timer is started when the expiry is ahead of
 * server time, and it is cancelled in onDestroy.
 */
package com.zebra.pedia.home.frame.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import com.vallenix.android.encyclopedia.data.ActivityPop
import com.vallenix.android.encyclopedia.event.HomeVipLottieCancelEvent
import com.vallenix.android.encyclopedia.resourceCacheStorage
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebraenglish.home.databinding.DialogHomeSaleRenewalBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.storage.getZipDirForZipInFlatResource
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.BizTagProvider
import unnamed.DiscountTagGradientListener
import unnamed.GsonUtils
import unnamed.IntegerUtils
import unnamed.PlaybackListener2
import unnamed.TextDrawableSpan
import unnamed.TitleAssets
import unnamed.ViewClickBinder
import unnamed.ViewUtils
import java.io.File
import java.io.FileReader
import java.util.concurrent.TimeUnit

class SaleRenewalPopDialog : BaseHomeDialogFragment(), BizTagProvider {

    /**
     * Stays null unless a coupon countdown was started; it is kept only so onDestroy can cancel
     * it.
     */
    private var countdownTimer: CountDownTimer? = null
    override val bizTag: PlaybackListener2
        get() = PlaybackListener2 { "SaleRenewalPopDialog" }

    /**
     * Assigned in innerCreateDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogHomeSaleRenewalBinding

    /**
     * Parsed once on first access. Any exception during parsing becomes null, and
     * afterViewsInflate treats null as a reason to close the dialog.
     */
    private val pop by lazy {
        runCatching {
            GsonUtils.fromJson2<ActivityPop>(
                arguments?.getString("arg_sale_renewal_pop"),
                ActivityPop::class.java
            )
        }.getOrNull()
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        dialog.setCanceledOnTouchOutside(false)
        // Stretches the dialog window to the full screen height so the dimmed full-screen style
        // covers everything.
        dialog.window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT

        val pop = pop
        // Without a parsed pop nothing can be shown, so the dialog closes before any view is
        // touched.
        if (pop == null) {
            dismissAllowingStateLoss()
            return
        }

        Analytics.reportEventWithDuration("/expose/LessonList/MemberRenewPop", 17461L, *buildLogParams(pop))

        binding.tvDays.typeface = FontUtils.fangzhengcuyuanTypeface
        binding.tvAmount.typeface = FontUtils.fangzhengcuyuanTypeface

        val daysStr = pop.daysCount.toString()
        // A null renewalState is handled as 4. States 3 and 4 get the VIP prefixes and state 1
        // gets the experience-remaining prefix. Any other value, such as 2 or 0, falls to the
        // experience-expired prefix. State 4 reuses the VIP suffix, and the else branch reuses the
        // experience suffix.
        val titleAssets = when (pop.renewalState ?: 4) {
            3 -> TitleAssets(R.drawable.sale_renewal_title_vip_remaining_prefix, R.drawable.sale_renewal_title_vip_remaining_suffix)
            4 -> TitleAssets(R.drawable.sale_renewal_title_vip_expired_prefix, R.drawable.sale_renewal_title_vip_remaining_suffix)
            1 -> TitleAssets(R.drawable.sale_renewal_title_experience_vip_remaining_prefix, R.drawable.sale_renewal_title_experience_vip_remaining_suffix)
            else -> TitleAssets(R.drawable.sale_renewal_title_experience_vip_expired_prefix, R.drawable.sale_renewal_title_experience_vip_remaining_suffix)
        }
        val prefixIcon = ContextCompat.getDrawable(requireContext(), titleAssets.prefixRes)
        val suffixIcon = ContextCompat.getDrawable(requireContext(), titleAssets.suffixRes)
        // If either drawable cannot be loaded, the day count is shown as plain text with no icons.
        if (prefixIcon != null && suffixIcon != null) {
            // Each U+FFFC character is a one-character slot that a drawable span replaces. For
            // example, daysCount 15 gives a length-4 string: prefix span on [0,1), red digits on
            // [1,3), suffix span on [3,4).
            val display = "\uFFFC$daysStr\uFFFC"
            val daysSpan = SpannableString(display)
            // The 8dp gap goes into the prefix span and the suffix span in mirrored argument
            // positions, so it sits on the side facing the digits.
            val spacePx = ViewUtils.dpToPx(8f)
            // Drawables without bounds draw at zero size, so both get their intrinsic size before
            // being placed in spans.
            prefixIcon.setBounds(0, 0, prefixIcon.intrinsicWidth, prefixIcon.intrinsicHeight)
            suffixIcon.setBounds(0, 0, suffixIcon.intrinsicWidth, suffixIcon.intrinsicHeight)
            daysSpan.setSpan(
                TextDrawableSpan(prefixIcon, daysStr, 0, spacePx, ViewUtils.dpToPx(2f), 0),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val textStart = 1
            val textEnd = textStart + daysStr.length
            daysSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF0000")),
                textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            daysSpan.setSpan(
                TextDrawableSpan(suffixIcon, daysStr, spacePx, 0, ViewUtils.dpToPx(2f), 0),
                textEnd, textEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvDays.text = daysSpan
        } else {
            binding.tvDays.text = daysStr
        }

        // A null or empty subtitle removes the view from the layout instead of leaving an empty
        // line.
        if (!pop.subTitle.isNullOrEmpty()) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = pop.subTitle
        } else {
            binding.tvSubtitle.visibility = View.GONE
        }

        // config_type: 1=内容活动(图片), 2=优惠活动(优惠券)
        when (pop.configType) {
            // Image mode hides the coupon card and the countdown row.
            1 -> {
                binding.imageContainer.visibility = View.VISIBLE
                binding.couponCardContainer.visibility = View.GONE
                binding.llCountdown.visibility = View.GONE
                ImageLoadUtils.loadUrl(binding.imageContainer, pop.imageUrl)
            }

            // The countdown row is shown here, but the expiry check further down may hide it
            // again.
            2 -> {
                binding.imageContainer.visibility = View.GONE
                // 倒计时氛围
                binding.llCountdown.visibility = View.VISIBLE
                // 优惠券
                binding.couponCardContainer.visibility = View.VISIBLE
                binding.tvCouponTitle.text = pop.couponName
                // A null amount leaves only the placeholder character, which the yuan icon span
                // replaces.
                val amountStr = pop.couponAmount ?: ""
                val displayText = "\uFFFC$amountStr"
                val spannable = SpannableString(displayText)
                val yuanIcon = ContextCompat.getDrawable(requireContext(), R.drawable.sale_renewal_currency_yuan)
                if (yuanIcon != null) {
                    yuanIcon.setBounds(0, 0, yuanIcon.intrinsicWidth, yuanIcon.intrinsicHeight)
                    spannable.setSpan(
                        TextDrawableSpan(yuanIcon, amountStr, 0, ViewUtils.dpToPx(5f), 0, 0),
                        0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvAmount.text = spannable
                } else {
                    binding.tvAmount.text = amountStr
                }
                
                binding.tvCondition.text = "${pop.couponMinimumCharge}"
            }
        }

        // 顶部点缀 - IP 动画 (Lottie)
        if (!pop.ipLottieUrl.isNullOrEmpty()) {
            binding.ivTopDecoration.visibility = View.GONE
            binding.topLottieView.visibility = View.VISIBLE
            // A Lottie URL takes priority over a static image; ipImageUrl is kept only as the
            // fallback.
            pop.ipLottieUrl?.let { lottieUrl ->
                val fileUrl = pop.ipImageUrl
                // The onFailure branch runs only if launch itself throws. Errors raised inside the
                // coroutine are not caught here, so this path does not switch to the static image
                // for them.
                runCatching {
                    lifecycleScope.launch(Dispatchers.IO) {
                        loadLottieAnimation(lottieUrl)
                    }
                }.onFailure {
                    logTree.error(it, "loadLottieAnimation onFailure")
                    binding.topLottieView.visibility = View.GONE
                    binding.ivTopDecoration.visibility = View.VISIBLE
                    if (!fileUrl.isNullOrEmpty()) {
                        ImageLoadUtils.loadUrl(binding.ivTopDecoration, fileUrl)
                    }
                }
            }
        } else if (!pop.ipImageUrl.isNullOrEmpty()) {
            binding.topLottieView.visibility = View.GONE
            binding.ivTopDecoration.visibility = View.VISIBLE
            ImageLoadUtils.loadUrl(binding.ivTopDecoration, pop.ipImageUrl)
        } else {
            binding.topLottieView.visibility = View.GONE
            binding.ivTopDecoration.visibility = View.GONE
        }

        // 底部按钮
        binding.tvRenewalButton.text = pop.buttonText
        // The bubble tag over the button appears only when it has text.
        if (!pop.buttonBubbleText.isNullOrEmpty()) {
            binding.tvDiscountTag.visibility = View.VISIBLE
            binding.tvDiscountTag.text = pop.buttonBubbleText
        } else {
            binding.tvDiscountTag.visibility = View.GONE
        }

        // The close click reports analytics with the same parameters as the exposure event, then
        // dismisses the dialog.
        ViewClickBinder.bindClick(binding.ivClose) {
            Analytics.reportEventWithDuration("/click/LessonList/MemberRenewPopClose", 17461L, *buildLogParams(pop))
            dismissAllowingStateLoss()
        }

        // A null jumpUrl means no navigation, but the dialog still closes after the click is
        // reported.
        ViewClickBinder.bindClick(binding.btnRenewal) {
            Analytics.reportEventWithDuration("/click/LessonList/MemberRenewPop", 17461L, *buildLogParams(pop))
            pop.jumpUrl?.let { ZebraActivityRouter.routeUrl(it) }
            dismissAllowingStateLoss()
        }

        // 配置优惠券倒计时
        if (pop.configType == 2 && pop.userCouponExpireTime > 0) {
            val expireTimeMillis = pop.userCouponExpireTime
            // Remaining time is measured against server time, not the device clock.
            val remainingMillis = expireTimeMillis - NetworkStore.getInstance().serverTime
            if (remainingMillis > 0) {
                binding.llCountdown.visibility = View.VISIBLE
                // 计算剩余天数
                val days = TimeUnit.MILLISECONDS.toDays(remainingMillis)
                // For example, 90,000,000 ms remaining (25 hours) gives toDays 1 and shows "1天".
                // Under 24 hours, days is 0 and the text keeps its layout value.
                if (days > 0) {
                    binding.tvCountdownText.text = "${days}天"
                }
                // CountDownTimer.start() returns the same timer, which is stored so it can be
                // cancelled later.
                countdownTimer = SaleRenewalCountdownTimer(remainingMillis, this).start()
            } else {
                binding.llCountdown.visibility = View.GONE
            }
        } else if (pop.configType == 2) {
            // configType是2但没有有效的过期时间，隐藏倒计时
            binding.llCountdown.visibility = View.GONE
        }

        // 监听 tvDiscountTag 的布局
        binding.tvDiscountTag.viewTreeObserver.addOnGlobalLayoutListener(DiscountTagGradientListener(this))
    }

    /**
     * Runs on the IO dispatcher. It finds the unzipped animation folder under the resource cache
     * for this URL and reads data.json from it.
     */
    private suspend fun loadLottieAnimation(lottieUrl: String) {
        val file = File(resourceCacheStorage.cacheDir)
        val animRootDir = file.absolutePath
        val zipDir = getZipDirForZipInFlatResource(lottieUrl, animRootDir)
        // A null zip directory makes File(null, "data.json") resolve to a bare relative path,
        // which normally does not exist, so the method returns.
        val animDir = zipDir?.absolutePath
        val data = File(animDir, "data.json")
        // When no cached animation exists, the method returns without changing any view.
        if (!data.exists()) {
            return
        }

        // use closes the reader even when reading or the view setup fails; runCatching logs those
        // failures instead of throwing.
        FileReader(data).use { fr ->
            runCatching {
                val jsonContent = fr.readText()
                // Lottie view calls must run on the main thread, so the JSON is handed over
                // through withContext.
                withContext(Dispatchers.Main) {
                    binding.topLottieView.setAnimationFromJson(jsonContent, animDir)
                    // Image assets referenced by the JSON are loaded from the same folder through
                    // ImageAssetLoader.
                    binding.topLottieView.setImageAssetDelegate(ImageAssetLoader(animDir))
                    binding.topLottieView.loop(true)
                    EventBus.getDefault().post(HomeVipLottieCancelEvent())
                    binding.topLottieView.playAnimation()
                }
            }.onFailure {
                logTree.error(it, "onFailure")
            }
        }
    }

    /**
     * Launched on lifecycleScope, whose default dispatcher is the main thread, so callers on any
     * thread can update the views. The job is cancelled once the lifecycle is destroyed. For
     * example, hours 5 shows "05".
     */
    fun updateCountdownDisplay(hours: Int, minutes: Int, seconds: Int) {
        lifecycleScope.launch {
            binding.tvCountdownHours.text = String.format("%02d", hours)
            binding.tvCountdownMinutes.text = String.format("%02d", minutes)
            binding.tvCountdownSeconds.text = String.format("%02d", seconds)
        }
    }

    override fun getDialogStyle(): Int {
        return R.style.FullScreenDialog_Theme_Dim70
    }

    /**
     * Creates the binding before the dialog exists; afterViewsInflate depends on it being set.
     */
    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogHomeSaleRenewalBinding.inflate(layoutInflater)
        return Dialog(requireContext(), R.style.FullScreenDialog_Theme_Dim70).apply {
            setContentView(binding.root)
        }
    }

    /**
     * Resolves each Lottie image asset to images/<fileName> under the animation folder. decodeFile
     * returns null when the file is missing or cannot be decoded.
     */
    private class ImageAssetLoader(imagesRoot: String?) : ImageAssetDelegate {
        private val imagesDir = imagesRoot + "/images"

        override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
            val imgPath = File(imagesDir, asset.fileName)
            return BitmapFactory.decodeFile(imgPath.absolutePath)
        }
    }

    /**
     * Stops the countdown so its ticks do not keep arriving after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
        countdownTimer = null
    }

    companion object {
        /**
         * Builds the shared analytics parameters used by the exposure, close and renew events. A
         * couponId that parses to 0 is reported as -1. type is the reverse of configType: coupon
         * mode (2) gives 0, and everything else gives 1. phototype depends only on whether a
         * Lottie URL exists, not on whether the animation actually loaded.
         */
        fun buildLogParams(pop: ActivityPop) = arrayOf(
            "islogin" to if (AccountServiceApi.userLogic.isLoggedIn) 1 else 0,
            "couponid" to IntegerUtils.parseLong(pop.couponId).let { if (it == 0L) -1L else it },
            // config_type: 1=内容活动(图片), 2=优惠活动(优惠券)
            "type" to (if (pop.configType == 2) 0 else 1),
            "pagefrom" to "LessonList",
            // 续费时展示的vip天数
            "dayidx" to pop.daysCount,
            // 是否过期
            "ifexpire" to if (pop.renewalExpired == true) 1 else 0,
            // 顶部点缀:1是静态图片，2是动态图片
            "phototype" to if (pop.ipLottieUrl.isNullOrEmpty()) 1 else 2
        )
    }
}
