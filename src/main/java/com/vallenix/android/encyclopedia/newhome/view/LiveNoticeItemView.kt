/*
 * Renders a live-broadcast notice card with a title, subtitle, cover image, muted preview video, a
 * countdown to the start time and a button that toggles a start reminder. Callers set
 * liveNoticeInfo and then call bindLiveNoticeInfo, which fills the views, starts the countdown
 * timer, wires both click handlers and swaps the video when its URL changes. onReady pauses the
 * timer and video, and onError resumes them. onComplete releases everything. Attaching to a window
 * calls onError and detaching calls onReady, so playback and ticking follow visibility.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.LiveNoticeItemViewBinding
import com.vallenix.android.encyclopedia.event.RefreshSaleEvent
import com.vallenix.android.encyclopedia.newhome.api.live.LiveRoomApi
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.LiveNoticeTemplate
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.showToastWithImage
import com.vallenix.android.zebraenglish.util.ui.findLifecycleScope
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.biz.live.commerce.CommerceServiceApi
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.ExposeReporter
import unnamed.Logger
import unnamed.Logger4
import unnamed.PlaybackListener
import unnamed.TickTimer
import unnamed.ShadowUtils
import unnamed.click

class LiveNoticeItemView(context: Context) : ConstraintLayout(context), PlaybackListener, ExposeReporter {

    /**
     * Passing this as the parent attaches the inflated layout directly to the card.
     */
    private val binding = LiveNoticeItemViewBinding.inflate(LayoutInflater.from(context), this)

    private val countDownTimer = TickTimer(1000L)

    /**
     * Must be set before bindLiveNoticeInfo. onError and buildFrogParams read it on every call, so
     * changing it without rebinding leaves the views out of step.
     */
    var liveNoticeInfo: LiveNoticeTemplate? = null

    /**
     * Holds at most one in-flight subscribe toggle. A new click cancels the previous job, and
     * onComplete cancels it.
     */
    private var subscribeJob: Job? = null

    /**
     * Read fresh on every access, so each countdown update measures against the current server
     * time.
     */
    private val currentTime
        get() = NetworkStore.getInstance().serverTime

    /**
     * Clearing onFinish before stopping the timer means a later onError will not restart it.
     * Cancelling the job stops a pending subscribe request from updating a released view.
     */
    override fun onComplete() {
        logger.log("releasePlayer")

        countDownTimer.onFinish = null
        countDownTimer.stop()
        subscribeJob?.cancel()
        subscribeJob = null

        // Replaces the end callback set in init so the released player no longer pauses or
        // re-fades the cover.
        binding.videoAnimationView.setOnAnimationEnd {}
        binding.videoAnimationView.releasePlayer()
    }

    /**
     * Stops the countdown and pauses video without clearing onFinish, so onError can restart the
     * timer.
     */
    override fun onReady() {
        logger.log("pauseVideo")

        if (countDownTimer.running) {
            countDownTimer.stop()
        }
        pauseVideoIfPlaying()
    }

    override fun onError() {
        // onFinish is non-null only when the last bind saw a future start time, so finished
        // countdowns stay stopped.
        if (countDownTimer.onFinish != null) {
            countDownTimer.startIfIdle()
        }

        // Re-reads the reminder state from the shared helper, since it may have changed elsewhere
        // while the card was paused.
        liveNoticeInfo?.let {
            setSubscribeStatus(
                CommerceServiceApi.getSubscribeHelper()
                    .isSubscribed(AccountServiceApi.getUserLogic().getUserId(), it.id)
            )
        }

        // Resumes only when a video is set, its play state is not 4 and it is not already playing.
        if (binding.videoAnimationView.videoUrl.isNotEmpty()
            && binding.videoAnimationView.playState != 4
            && !binding.videoAnimationView.playWhenReady
        ) {
            logger.log("resumeVideo")

            with(binding.videoAnimationView) {
                // On the first start, a one-shot ready callback clears itself and then fades the
                // cover out so the video shows through. Later resumes skip the fade because the
                // cover is already transparent.
                if (!started) {
                    start()
                    setDoOnPlayStateReady {
                        setDoOnPlayStateReady {}
                        animateCoverAlpha(0f)
                    }
                } else {
                    resume()
                }
            }
        }
    }

    init {
        ShadowUtils.commonShadow(this)
        setBackgroundResource(R.color.white)

        with(binding.videoAnimationView) {
            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
            // When the video reaches its end, playback pauses and the cover fades back to opaque,
            // leaving the image visible until the next resume.
            setOnAnimationEnd {
                logger.log("video end")

                pauseVideoIfPlaying()
                animateCoverAlpha(1f)
            }
        }

        with(binding.subscribeTv) {
            ShadowUtils.applyOutlineShadow(this, 14, 2, 0.3f, resources.getColor(R.color.text_136))
        }
    }

    private fun pauseVideoIfPlaying() {
        if (binding.videoAnimationView.playWhenReady) {
            logger.log("pauseVideoInner")

            with(binding.videoAnimationView) {
                if (started) {
                    pause()
                }
            }
        }
    }

    /**
     * Animates from the cover's current alpha to the target over 250 ms.
     */
    private fun animateCoverAlpha(alpha: Float) {
        val animator = ObjectAnimator.ofFloat(binding.coverIv, "alpha", alpha)
        animator?.duration = 250L
        animator?.start()
    }

    /**
     * Does nothing when liveNoticeInfo is null. Calling it again reassigns both click listeners
     * and restarts the countdown for the new start time.
     */
    fun bindLiveNoticeInfo() {
        logger.log("bindLiveNoticeInfo")

        this.liveNoticeInfo?.let { liveNoticeInfo ->
            binding.titleTv.text = liveNoticeInfo.title.orEmpty()
            binding.subtitleTv.text = liveNoticeInfo.subTitle.orEmpty()
            ImageLoadUtils.loadUrl(binding.coverIv, liveNoticeInfo.coverImage)

            val isSubscribed = CommerceServiceApi.getSubscribeHelper()
                .isSubscribed(AccountServiceApi.getUserLogic().getUserId(), liveNoticeInfo.id)
            // 设置订阅状态
            setSubscribeStatus(isSubscribed)
            // 设置直播时间
            setCountDownStatus(liveNoticeInfo.startTime)

            // 设置订阅按钮显隐
            binding.subscribeTv.visibility = if (liveNoticeInfo.startTime > currentTime) VISIBLE else GONE

            // Captured so the click handler keeps using this room even if liveNoticeInfo is
            // replaced later.
            val roomId = liveNoticeInfo.id

            // A logged-out user is sent to the login page, and no request is made.
            binding.subscribeTv.click {
                // 未登录
                if (!AccountServiceApi.getUserLogic().isLogin()) {
                    BizAccountServiceApi.getAuthLoginHelper().launchAuthPage(context, -1)
                    return@click
                }

                val userId = AccountServiceApi.getUserLogic().getUserId()
                //取消前面未完成的job
                subscribeJob?.cancel()
                // Runs on GlobalScope, so the job is not tied to the view's lifecycle and is
                // stopped only by the explicit cancels. Main.immediate keeps the view updates on
                // the main thread.
                subscribeJob = GlobalScope.launch (Dispatchers.Main.immediate) {
                    // The decision comes from the helper's stored state at click time, not from
                    // the button text. Only a successful response updates that state, the button
                    // and listeners of RefreshSaleEvent.
                    val isSubscribed = CommerceServiceApi.getSubscribeHelper().isSubscribed(userId, roomId)

                    if (!isSubscribed) {
                        val response = LiveRoomApi.subscribeLiveHint(roomId)
                        if (response?.success == true) {
                            CommerceServiceApi.getSubscribeHelper().addSubscribe(userId, roomId)
                            setSubscribeStatus(true)
                            showToastWithImage("已订阅开播提醒", true)
                            EventBus.getDefault().post(RefreshSaleEvent())
                        } else {
                            showToastWithImage("订阅失败，请重试", false)
                        }
                    } else {
                        val response = LiveRoomApi.unSubscribeLiveHint(roomId)
                        if (response?.success == true) {
                            CommerceServiceApi.getSubscribeHelper().deleteSubscribe(userId, roomId)
                            setSubscribeStatus(false)
                            showToastWithImage("已取消开播提醒", true)
                            EventBus.getDefault().post(RefreshSaleEvent())
                        } else {
                            showToastWithImage("取消订阅失败，请重试", false)
                        }
                    }

                    // Sent whether or not the request succeeded. reservationstatus records the
                    // state before the toggle, for example 1 when the click was a cancel.
                    addFrogByPath(
                        "/click/CourseLiveReservationCard/reservation",
                        "clicktype" to "card",
                        "reservationstatus" to if (isSubscribed) 1 else 0,
                        *buildFrogParams()
                    )
                }
            }

            // Rebinding the same URL skips this block, so a scrolling list does not restart the
            // same preview.
            if (binding.videoAnimationView.videoUrl != liveNoticeInfo.videoUrl) {
                binding.coverIv.clearAnimation()
                binding.coverIv.alpha = 1f
                // Resets to the opaque cover and pauses the old video before loading the new URL.
                // The following onError then starts the new video, which fades the cover out once
                // it is ready.
                onReady()

                // 设置视频
                with(binding.videoAnimationView) {
                    playAnimation(liveNoticeInfo.videoUrl.orEmpty(), false, 0)
                }
                onError()
            }

            // If no lifecycle scope is found, the click does nothing. Refusing privacy consent
            // stops navigation and the click event.
            click {
                // 先请求用户同意隐私协议
                findLifecycleScope()?.launch {
                    val isOk = PrivacyServiceApi.requestUserPrivacy(context as FragmentActivity)
                    if (!isOk) {
                        return@launch
                    }

                    ZebraActivityRouter.routeUrl(liveNoticeInfo.link)

                    addFrogByPath("/click/CourseLiveReservationCard/enter", *buildFrogParams())
                }
            }
        }
    }

    /**
     * Example: restTime 90,061,000 ms gives 1 day, remainder 3,661,000 → 1 hour, remainder 61,000
     * → 1 minute and 1 second, shown as 1天 01:01:01.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCountDown(startTime: Long) {
        val restTime = startTime - currentTime

        if (restTime > 0) {
            binding.countDownContainer.visible()
            binding.countDownPrefixTv.text = "距开播"

            // From 100 whole days upward, the display is capped at 99天 23:59:59.
            if (restTime / DateUtils.DAY_IN_MILLIS > 99) {
                binding.dayTv.text = "99天"
                binding.hourTv.text = "23"
                binding.minuteTv.text = "59"
                binding.secondTv.text = "59"
            } else {
                val day = restTime / DateUtils.DAY_IN_MILLIS
                val hour = restTime % DateUtils.DAY_IN_MILLIS / DateUtils.HOUR_IN_MILLIS
                val minute = restTime % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS
                val second = restTime % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS
                binding.dayTv.text = "${day}天"
                binding.hourTv.text = String.format("%02d", hour)
                binding.minuteTv.text = String.format("%02d", minute)
                binding.secondTv.text = String.format("%02d", second)
            }
        } else {
            // Once start time passes, the reminder button and digits are hidden and only the
            // prefix text remains.
            binding.subscribeTv.gone()
            binding.countDownContainer.gone()
            binding.countDownPrefixTv.text = "直播即将开始"
        }
    }

    /**
     * Renders once immediately, so the card is correct before the first timer callback.
     */
    private fun setCountDownStatus(startTime: Long) {
        updateCountDown(startTime)

        // A past or current start time stops the timer and clears onFinish, which also keeps
        // onError from restarting it.
        if (startTime <= currentTime) {
            countDownTimer.stop()
            countDownTimer.onFinish = null
        } else {
            countDownTimer.onFinish = {
                updateCountDown(startTime)
            }
            countDownTimer.startIfIdle()
        }
    }

    /**
     * Only changes the button's appearance. The subscription itself lives in the commerce
     * subscribe helper.
     */
    private fun setSubscribeStatus(isSubscribed: Boolean) {
        if (isSubscribed) {
            binding.subscribeTv.text = "取消提醒"
            binding.subscribeTv.setTextColor(resources.getColor(R.color.text_123))
            binding.subscribeTv.setBackgroundResource(R.drawable.live_card_hint_cancel_bg)
        } else {
            binding.subscribeTv.text = "开播提醒"
            binding.subscribeTv.setTextColor(resources.getColor(R.color.text_005))
            binding.subscribeTv.setBackgroundResource(R.drawable.live_card_hint_subscribe_bg)
        }
    }

    /**
     * Builds a new tagged logger on each access.
     */
    private val logger: Logger.Tree
        get() = Logger4.tag("LiveNoticeItemView-${ContainerTag.NativeContainer.tag}-null")

    /**
     * Called by the exposure reporter and shares its parameters with the click events.
     */
    override fun reportExpose() {
        addFrogByPath("/event/CourseLiveReservationCard/enter", *buildFrogParams())
    }

    /**
     * roomid is null when no notice is bound. cardtype is always 0 here.
     */
    private fun buildFrogParams(): Array<Pair<String, Any?>> {
        val isLogin = AccountServiceApi.getUserLogic().isLogin()
        val courseId = liveNoticeInfo?.id
        val cardType = 0
        return arrayOf(
            "userstatus" to if (isLogin) 1 else 0,
            "studiotype" to "app",
            "roomid" to courseId,
            "cardtype" to cardType
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        logger.log("onAttachedToWindow")

        // Resumes the countdown, refreshes the reminder state and restarts video when the card is
        // shown again.
        onError()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        logger.log("onDetachedFromWindow")

        // Pauses the countdown and video while the card is off-screen without releasing the
        // player.
        onReady()
    }
}
