/*
 * Shows a full-screen renewal popup built from an ActivityPop, which newInstance stores as JSON in
 * the arguments and popProvider parses back lazily. afterViewsInflate drives all of it. It
 * dismisses when parsing fails, logs an exposure event, and fills the status image, day count,
 * header and button texts. It picks a background (Lottie first, then a remote image, then the
 * default), wires the close and renewal clicks, and starts optional audio. Audio state lives only
 * in audioPlayer. The pause observer, both click handlers and onDestroyView all go through
 * stopAudio, which ends in releaseAudioPlayer, so playback stops when the dialog leaves the
 * foreground.
 */
package com.vallenix.android.encyclopedia.dialog

import android.app.Dialog
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieCompositionFactory
import com.vallenix.android.bizencyclopedia.databinding.DialogCourseRenewalBinding
import com.vallenix.android.encyclopedia.data.ActivityPop
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.lib.log.tags.buildLogger
import com.zebra.service.account.AccountServiceApi
import java.io.File
import java.io.FileInputStream
import unnamed.Analytics
import unnamed.BaseDialogFragment
import unnamed.CourseRenewalLottieListener
import unnamed.DrawableResources3
import unnamed.GsonUtils
import unnamed.Logger4
import unnamed.PlayerStartListener
import unnamed.RenewalBackgroundLoadListener
import unnamed.ResourceStyles
import unnamed.ViewClickBinder

/**
 * 课程续费弹框
 */
class CourseRenewalDialog : BaseDialogFragment() {

    /**
     * A missing argument or malformed JSON gives null here, and afterViewsInflate then dismisses
     * the dialog before showing or tracking anything.
     */
    private val popProvider: ActivityPop? by lazy {
        runCatching {
            GsonUtils.getGson().fromJson(arguments?.getString(ARG_KEY_COURSE_RENEWAL_POP), ActivityPop::class.java)
        }.getOrNull()
    }

    /**
     * Non-null only between creation in afterViewsInflate and the next releaseAudioPlayer call,
     * which completion, error, pause, both clicks and onDestroyView all reach.
     */
    private var audioPlayer: MediaPlayer? = null

    lateinit var binding: DialogCourseRenewalBinding
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment recreated by the system
     * has null here and the renewal click falls back to the router.
     */
    var jumpUrlHandler: ((String) -> Unit)? = null


    /**
     * Registered in afterViewsInflate and removed in onDestroyView.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            // 退到后台，停止音频播放，避免后台播放
            stopAudio()
        }
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogCourseRenewalBinding.inflate(layoutInflater)
        return Dialog(
            requireContext(),
            ResourceStyles.FullScreenDialog_Theme_Dim70
        ).apply {
            setContentView(binding.root)
        }
    }

    override fun getDialogStyle() = ResourceStyles.FullScreenDialog_Theme_Dim70

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        dialog.setCanceledOnTouchOutside(false)
        // -1 equals MATCH_PARENT, so the window takes the full screen height.
        dialog.window?.attributes?.height = -1
        val pop = popProvider ?: run {
            this.dismissAllowingStateLoss()
            return
        }

        val param = buildTrackingParams(pop)

        // 曝光
        Analytics.trackEvent("/expose/LessonList/MemberRenewPop", 17461L, *param)

        // VIP状态，是否是会员
        binding.ivVipStatus.setImageResource(
            when (pop.renewalState) {
                // 试用会员
                1 -> DrawableResources3.vip_trial_remaining_tip
                // 试用过期
                2 -> DrawableResources3.vip_trial_expired_tip
                // 正式会员
                3 -> DrawableResources3.vip_remaining_tip
                // 会员过期
                else -> DrawableResources3.vip_expired_tip
            }
        )


        // 设置到期天数
        binding.tvDays.typeface = FontUtils.getFangzhengcuyuanTypeface()
        binding.tvDays.text = "${pop.daysCount}"
        // renewalExpired is nullable, and null is treated like false, as not expired; the header
        // below uses the same test.
        binding.tvDays.setTextColor(
            if (pop.renewalExpired != true) {
                //未过期颜色
                Color.parseColor("#FF3333")
            } else {
                //过期颜色
                Color.parseColor("#FEFF17")
            }
        )

        // 图片头部，根据是否过期来显示不同颜色的标头
        binding.courseRenewalHeader.setImageResource(
            if (pop.renewalExpired != true) {
                DrawableResources3.course_renewal_header_yellow
            } else {
                DrawableResources3.course_renewal_header_red
            }
        )

        // 底部背景图，优先Lottie
        if (!pop.ipLottieUrl.isNullOrEmpty()) {
            // 先显示静态背景图作为占位
            binding.ivBackground.setImageResource(DrawableResources3.course_newal_lottie_bg)
            // Both views stay visible so the static image sits under the Lottie view while the
            // composition loads.
            binding.ivBackground.visibility = View.VISIBLE
            binding.lavBackground.visibility = View.VISIBLE

            pop.ipLottieUrl?.let { url ->
                // 提前获取 imageUrl 用于在动画加载失败时显示静态图
                val imageUrl = pop.ipImageUrl

                try {
                    val isFileUrl = url.startsWith("file://") || url.startsWith("/")
                    val imageFolder = if (isFileUrl) {
                        val filePath = url.removePrefix("file://")
                        File(filePath).parent
                    } else null

                    imageFolder?.let {
                        binding.lavBackground.setImageAssetsFolder(it)
                    }

                    // 创建异步加载任务
                    val composition = if (isFileUrl) {
                        val filePath = url.removePrefix("file://")
                        // A missing file makes FileInputStream throw here synchronously, which
                        // lands in the catch below; remote load failures arrive later through the
                        // failure listener instead.
                        LottieCompositionFactory.fromJsonInputStream(FileInputStream(File(filePath)), null)
                    } else {
                        LottieCompositionFactory.fromUrl(requireContext(), url)
                    }

                    // 使用监听器，让Lottie库处理异步和线程切换
                    composition
                        .addListener(CourseRenewalLottieListener(this, imageFolder))
                        // 添加失败监听器，处理加载失败
                        .addFailureListener(RenewalBackgroundLoadListener(this, imageUrl))

                } catch (e: Exception) {
                    logger.error(e, "Exception while loading Lottie animation")

                    // Hides the animation and keeps the placeholder, replacing it with ipImageUrl
                    // when one exists.
                    binding.lavBackground.visibility = View.GONE
                    binding.ivBackground.visibility = View.VISIBLE

                    // imageUrl 回退到静态背景图
                    if (!imageUrl.isNullOrEmpty()) {
                        ImageLoadUtils.loadUrl(binding.ivBackground, imageUrl)
                    }
                }
            }
        } else if (!pop.ipImageUrl.isNullOrEmpty()) {
            binding.lavBackground.visibility = View.GONE
            binding.ivBackground.visibility = View.VISIBLE
            ImageLoadUtils.loadUrl(binding.ivBackground, pop.ipImageUrl)
        } else {
            // 默认显示背景图
            binding.lavBackground.visibility = View.GONE
            binding.ivBackground.visibility = View.VISIBLE
        }

        // 立即续费按钮文案
        binding.tvRenewalButton.text = pop.buttonText ?: "立即续费"

        // 按钮气泡文案
        if (!pop.buttonBubbleText.isNullOrEmpty()) {
            binding.tvDiscountTag.visibility = View.VISIBLE
            binding.tvDiscountTag.text = pop.buttonBubbleText
        } else {
            binding.tvDiscountTag.visibility = View.GONE
        }

        // 关闭，落埋点
        ViewClickBinder.onClick(binding.ivClose) {
            // Parameters are rebuilt at click time so islogin reflects the login state when the
            // user taps.
            val close_param = buildTrackingParams(pop)
            Analytics.trackEvent("/click/LessonList/MemberRenewPopClose", 17461L, *close_param)
            // Audio stops before dismissing so playback doesn't outlive the dialog.
            stopAudio()
            this.dismissAllowingStateLoss()
        }

        // 立即续费，响应点击
        ViewClickBinder.onClick(binding.btnRenewal) {
            val renewal_param = buildTrackingParams(pop)
            Analytics.trackEvent("/click/LessonList/MemberRenewPop", 17461L, *renewal_param)
            stopAudio()

            // 有外部处理时交给外部处理，否则通过路由跳转
            pop.jumpUrl?.let { jumpUrl ->
                val handler = jumpUrlHandler
                if (handler == null) {
                    ZebraActivityRouter.routeUrl(jumpUrl)
                } else {
                    handler.invoke(jumpUrl)
                }
            }

            this.dismissAllowingStateLoss()
        }

        // Added after the views are filled so a pause only ever stops audio that this method
        // started.
        lifecycle.addObserver(lifecycleObserver)

        // 播放音频
        if (!pop.audioUrl.isNullOrEmpty()) {
            try {
                // audioPlayer is assigned only after apply finishes. prepareAsync returns at once,
                // and playback starts later from the prepared listener.
                audioPlayer = MediaPlayer().apply {
                    setDataSource(pop.audioUrl)
                    setOnPreparedListener(PlayerStartListener.INSTANCE)
                    setOnCompletionListener {
                        releaseAudioPlayer()
                    }
                    // Returning false makes MediaPlayer also call the completion listener, so
                    // releaseAudioPlayer runs twice; the second call finds null and does nothing.
                    setOnErrorListener { _, what, extra ->
                        releaseAudioPlayer()
                        false
                    }
                    prepareAsync()
                }
            } catch (e: Exception) {
                logger.error(e, "Failed to play audio from: ${pop.audioUrl}")
                releaseAudioPlayer()
            }
        }
    }

    /**
     * couponId 0 is reported as -1 (0 gives -1, 523 stays 523). phototype is 1 for a static
     * background and 2 when a Lottie url is present.
     */
    private fun buildTrackingParams(pop: ActivityPop) = arrayOf(
        "islogin" to if (AccountServiceApi.getUserLogic().isLogin()) 1 else 0,
        "couponid" to pop.couponId.let { if (it == 0L) -1L else it },
        "type" to 1,
        "phototype" to if (pop.ipLottieUrl.isNullOrEmpty()) 1 else 2,
        "pagefrom" to "Pedia_list",
        "dayidx" to (pop.daysCount),
        "ifexpire" to if (pop.renewalExpired == true) 1 else 0,
    )

    // 带容器标签的日志
    val logger: Logger4.Tree
        get() = ContainerTag.NativeContainer.buildLogger<CourseRenewalDialog>()

    /**
     * stop is called only while playing. release always follows in finally, even when stop throws.
     */
    private fun stopAudio() {
        try {
            audioPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
            }
        } catch (e: Exception) {
            logger.error(e, "Failed to stop audio")
        } finally {
            releaseAudioPlayer()
        }
    }

    /**
     * Release errors are only logged and the reference is dropped regardless, so repeated calls
     * are harmless.
     */
    private fun releaseAudioPlayer() {
        try {
            audioPlayer?.apply {
                release()
            }
        } catch (e: Exception) {
            logger.error(e, "Failed to release media player")
        } finally {
            audioPlayer = null
        }
    }

    override fun cancelable() = false

    /**
     * The observer is removed before stopping audio; stopAudio does nothing if the player was
     * already released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(lifecycleObserver)
        stopAudio()
        // 取消动画
        binding.lavBackground.cancelAnimation()
    }

    companion object {
        /**
         * Shared by newInstance, which writes the JSON, and popProvider, which reads it.
         */
        private const val ARG_KEY_COURSE_RENEWAL_POP = "arg_course_renewal_pop"

        /**
         * The pop travels as JSON in the arguments (read back by popProvider); the handler, when
         * given, receives the renewal button's jump url instead of the router.
         */
        fun newInstance(pop: ActivityPop, jumpUrlHandler: ((String) -> Unit)? = null): CourseRenewalDialog =
            CourseRenewalDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY_COURSE_RENEWAL_POP, GsonUtils.getGson().toJson(pop))
                }
                this.jumpUrlHandler = jumpUrlHandler
            }
    }
}
