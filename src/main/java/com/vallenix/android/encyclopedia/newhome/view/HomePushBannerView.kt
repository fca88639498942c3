/*
 * Shows a dismissible push banner card at the top of the home screen, filled from a
 * HomePushBannerStrategy and closed by a countdown, an upward swipe or a tap. bindData loads the
 * image and highlighted texts, sets width and margins, starts the card or swaps it through show
 * and an exit animation, then schedules the auto-close task on the main-thread handler.
 * remainingDuration and pauseStartTime hold the countdown together: a touch pauses it, release
 * resumes it with the time left, and hideImmediately keeps it so resumeAutoClose can bring the
 * card back later. isShowing stays true until an exit animation ends, and it gates animateOut and
 * pauseAutoClose.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.databinding.ViewHomePushBannerBinding
import com.vallenix.android.encyclopedia.newhome.data.HomePushBannerStrategy
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.service.account.AccountServiceApi
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.Analytics
import unnamed.CenterCropTransformation
import unnamed.DrawableResources3
import unnamed.ViewUtils2
import unnamed.ViewClickBinder

class HomePushBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cornerRadius = ViewUtils2.dpToPx(8)
    /**
     * Padding above the card; bindData subtracts it from the computed top margin so the card's top
     * lands where the margin math puts it.
     */
    private val topPadding = ViewUtils2.dpToPx(32)
    private val handler = Handler(Looper.getMainLooper())
    private var autoCloseTask: Runnable? = null
    /**
     * True from show until an exit animation finishes or hideImmediately runs; animateOut and
     * pauseAutoClose do nothing while it is false.
     */
    private var isShowing = false

    /**
     * Milliseconds of countdown left, measured from pauseStartTime; zero means no countdown, and
     * then resumeAutoClose returns false.
     */
    private var remainingDuration = 0L
    /**
     * Wall-clock start of the current countdown stretch, set by bindData and resumeAutoClose; zero
     * when no stretch is running.
     */
    private var pauseStartTime = 0L
    private var pendingShowTask: Runnable? = null
    private var velocityTracker: VelocityTracker? = null
    private var touchDownY = 0f

    /**
     * Id of the bound strategy, compared in bindData to detect a switch and sent with every event.
     */
    private var strategyId = ""

    val binding = ViewHomePushBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        clipChildren = false
        clipToPadding = false
        setPadding(0, topPadding, 0, 0)
        elevation = ViewUtils2.dpToPx(10).toFloat()
        visibility = GONE

        // Returns true for every event, so clicks reach the card only through the explicit
        // performClick calls below.
        binding.pushCardRoot.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = event.rawY
                    velocityTracker?.recycle()
                    velocityTracker = VelocityTracker.obtain().apply {
                        addMovement(event)
                    }
                    // Freezes the countdown for as long as the finger is down.
                    pauseAutoClose()
                }
                MotionEvent.ACTION_MOVE -> {
                    velocityTracker?.addMovement(event)
                }
                MotionEvent.ACTION_UP -> {
                    val tracker = velocityTracker
                    if (tracker != null) {
                        tracker.addMovement(event)
                        // Velocity in pixels per second; a negative y value means upward.
                        tracker.computeCurrentVelocity(1000)
                        val yVelocity = tracker.yVelocity
                        val deltaY = event.rawY - touchDownY
                        tracker.recycle()
                        velocityTracker = null
                        // An upward drag of more than 30 px or an upward fling faster than 500
                        // px/s dismisses the card; e.g. deltaY -45 dismisses even with zero
                        // velocity.
                        if (deltaY < -30f || yVelocity < -500f) {
                            animateOut()
                        } else {
                            v.performClick()
                            // resumeAutoClose returns false once remainingDuration is 0, so the
                            // card closes instead of staying up with no countdown.
                            if (!resumeAutoClose()) {
                                animateOut()
                            }
                        }
                    } else {
                        v.performClick()
                        if (!resumeAutoClose()) {
                            animateOut()
                        }
                    }
                }
                // A cancelled gesture checks only the fling speed, not the distance, and never
                // counts as a click.
                MotionEvent.ACTION_CANCEL -> {
                    val tracker = velocityTracker
                    if (tracker != null) {
                        tracker.addMovement(event)
                        tracker.computeCurrentVelocity(1000)
                        val yVelocity = tracker.yVelocity
                        tracker.recycle()
                        velocityTracker = null
                        if (yVelocity < -500f) {
                            animateOut()
                        } else if (!resumeAutoClose()) {
                            animateOut()
                        }
                    } else if (!resumeAutoClose()) {
                        animateOut()
                    }
                }
            }
            true
        }

    }

    fun show() {
        isShowing = true
        // Starts transparent so the card is not seen at its resting place before the posted task
        // moves it up.
        alpha = 0f
        visibility = VISIBLE
        // 等布局完成、高度可用后再播入场动画
        val task = Runnable {
            // Places the card fully above its slot plus 20 px, e.g. height 300 gives -320, then
            // slides it down to 0 over 280 ms.
            translationY = -(height.toFloat() + 20f)
            animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(280L)
                .setInterpolator(DecelerateInterpolator())
                .start()
            pendingShowTask = null
        }
        pendingShowTask = task
        post(task)
    }

    fun animateOut() {
        // Repeat calls during a running exit still pass this check, since isShowing turns false
        // only when the animation ends.
        if (!isShowing) return
        // 清空剩余倒计时并取消自动关闭
        remainingDuration = 0L
        pauseStartTime = 0L
        cancelAutoClose()
        // Read at call time, so it uses the laid-out height.
        val targetTranslateY = -(height.toFloat() + 20f)
        val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            duration = 280
        }
        val slideUp = ObjectAnimator.ofFloat(this, "translationY", 0f, targetTranslateY).apply {
            duration = 280
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                    isShowing = false
                    // Resets translation and alpha once the view is GONE, so the next show starts
                    // from the resting state.
                    translationY = 0f
                    alpha = 1f
                }
            })
        }
        fadeOut.start()
        slideUp.start()
    }

    /**
     * 立即隐藏推荐卡：取消自动关闭与待入场，停止动画，直接置 GONE 并复位 translationY/alpha。
     * 与 [animateOut] 不同，它不播离场动画，且保留剩余倒计时。
     */
    fun hideImmediately() {
        // Returns early only when the card is both not flagged as showing and already GONE.
        if (!isShowing && visibility == GONE) return
        cancelAutoClose()
        // 倒计时进行中时，把已经过的时长从剩余倒计时中扣除
        if (pauseStartTime > 0) {
            val elapsed = System.currentTimeMillis() - pauseStartTime
            // E.g. 5000 ms left with 2000 ms elapsed keeps 3000 ms; unlike pauseAutoClose the
            // floor here is 0, so an expired countdown stays expired.
            remainingDuration = (remainingDuration - elapsed).coerceAtLeast(0L)
            pauseStartTime = 0L
        }
        pendingShowTask?.let { removeCallbacks(it) }
        pendingShowTask = null
        animate().cancel()
        visibility = GONE
        isShowing = false
        translationY = 0f
        alpha = 1f
    }

    fun pauseAutoClose() {
        if (!isShowing) return
        // Does nothing unless a countdown task is scheduled, so a repeated pause does not subtract
        // the elapsed time twice.
        autoCloseTask ?: return
        val elapsed = System.currentTimeMillis() - pauseStartTime
        // E.g. 5000 ms left with 3200 ms elapsed leaves 1800 ms; 4500 ms elapsed would leave 500,
        // which is raised to 1000, so the card stays up at least one second after release.
        remainingDuration = (remainingDuration - elapsed).coerceAtLeast(1000L)
        pauseStartTime = 0L
        cancelAutoClose()
    }

    fun resumeAutoClose(): Boolean {
        if (remainingDuration <= 0) return false
        // 未在展示时直接复位为可见状态
        if (!isShowing) {
            pendingShowTask?.let { removeCallbacks(it) }
            pendingShowTask = null
            animate().cancel()
            translationY = 0f
            alpha = 1f
            visibility = VISIBLE
            isShowing = true
        }
        cancelAutoClose()
        // Starts a new countdown stretch that the next pause or hideImmediately measures from.
        pauseStartTime = System.currentTimeMillis()
        scheduleAutoClose()
        return true
    }

    fun scheduleAutoClose() {
        // Floors the delay at one second; callers cancel any earlier task first, because this
        // overwrites autoCloseTask.
        val delay = remainingDuration.coerceAtLeast(1000L)
        autoCloseTask = Runnable {
            animateOut()
        }
        handler.postDelayed(autoCloseTask!!, delay)
    }

    fun cancelAutoClose() {
        autoCloseTask?.let { handler.removeCallbacks(it) }
        autoCloseTask = null
    }

    /**
     * Shared parameters for click and close events: the strategy id and the login state as 1 or 0.
     */
    fun buildEventParams(): Array<Pair<String, Any?>> = arrayOf(
        "strategyid" to strategyId, "userstatus" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0,
    )

    fun bindData(
        strategy: HomePushBannerStrategy, isCompactFormat: Boolean, headerBottom: Int
    ) {
        cancelAutoClose()
        // Converts seconds to milliseconds with at least one second, e.g. 0 or 1 gives 1000 and 5
        // gives 5000.
        val duration = (strategy.autoCloseSeconds).coerceAtLeast(1) * 1000L
        remainingDuration = duration
        pauseStartTime = System.currentTimeMillis()

        // Only a different strategy arriving while the card is up counts as a switch; the close
        // event with type 3 is logged before strategyId is overwritten, so it carries the old id.
        val switchStrategy = isShowing && strategy.id != strategyId
        if (switchStrategy) trackClose(3)
        strategyId = strategy.id

        Glide.with(this).load(strategy.image)
            .transform(CenterCropTransformation(), RoundedCornersTransformation(cornerRadius, 0))
            .placeholder(DrawableResources3.bg_home_push_banner_image)
            .into(binding.ivBannerImage)

        binding.tvBannerTitle.text = highlightText(strategy.title)

        binding.tvBannerSubtitle.text = highlightText(strategy.subtitle)

        val hasButton = strategy.buttonText.isNotEmpty()
        binding.btnBannerCta.visibility = if (hasButton) VISIBLE else GONE
        // The IP image is shown and hidden together with the button.
        binding.ivBannerIp.visibility = if (hasButton) VISIBLE else GONE
        // 按钮文字超过 4 个字时截断为前 4 个字 + 省略号
        binding.btnBannerCta.text =
            strategy.buttonText.let { if (it.length > 4) it.take(4) + "…" else it }

        // The click logs, routes to the landing URL and dismisses; it is rebound on each bindData,
        // so it always uses the current strategy.
        ViewClickBinder.bindClick(binding.pushCardRoot) {
            Analytics.logEvent("/click/HomePage/pushbanner", *buildEventParams())
            ZebraActivityRouter.routeUrl(strategy.landingUrl)
            animateOut()
        }

        // 按展示形态调整推送卡的宽度与位置
        val lp = layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            if (isCompactFormat) {
                // E.g. a 1080 px wide screen gives 561 px.
                lp.width = (resources.displayMetrics.widthPixels * 0.52f).toInt()
                lp.marginStart = 0
                lp.marginEnd = 0
                val barMargin = ViewUtils2.dpToPx(30)
                // The top margin is the larger of 30 dp and headerBottom, minus the 32 dp padding,
                // floored at 0; e.g. headerBottom 200 px with 30 dp as 90 px and 32 dp as 96 px
                // gives 104 px.
                lp.topMargin = (maxOf(barMargin, headerBottom) - topPadding).coerceAtLeast(0)
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.marginStart = ViewUtils2.dpToPx(16f)
                lp.marginEnd = ViewUtils2.dpToPx(16f)
                // Full width with 16 dp side margins; the top sits 8 dp below the header but at
                // least 50 dp down, minus the padding.
                lp.topMargin = (maxOf(
                    headerBottom + ViewUtils2.dpToPx(8), ViewUtils2.dpToPx(50)
                ) - topPadding).coerceAtLeast(0)
            }
            // Reassigning applies the changed params and requests a new layout.
            layoutParams = lp
        }

        // 正在展示另一条推送时，先播离场动画再展示新推送
        if (switchStrategy) {
            pendingShowTask?.let { removeCallbacks(it) }
            pendingShowTask = null
            animate().cancel()
            // Uses the current laid-out height of the card that is leaving.
            val targetTranslateY = -(height.toFloat() + 20f)
            val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
                this.duration = 280
            }
            val slideUp = ObjectAnimator.ofFloat(this, "translationY", 0f, targetTranslateY).apply {
                this.duration = 280
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = GONE
                        isShowing = false
                        translationY = 0f
                        alpha = 1f
                        // The new card enters only after the old one has left.
                        show()
                    }
                })
            }
            fadeOut.start()
            slideUp.start()
        } else if (!isShowing) {
            show()
        }
        // The countdown starts here on every path, so during a switch it also covers the 280 ms
        // exit animation.
        scheduleAutoClose()
    }

    fun trackClose(closeType: Int) {
        // closetype is appended after the shared parameters; bindData passes 3 for a strategy
        // switch.
        Analytics.logEvent("/event/HomePage/pushbannerclose", *buildEventParams(), "closetype" to closeType)
    }

    override fun onDetachedFromWindow() {
        // Removes queued handler and view posts, stops animations and recycles the tracker, so
        // nothing fires on the detached view.
        super.onDetachedFromWindow()
        cancelAutoClose()
        pendingShowTask?.let { removeCallbacks(it) }
        pendingShowTask = null
        animate().cancel()
        velocityTracker?.recycle()
        velocityTracker = null
    }

    companion object {
        // 关键字高亮标签：<em color='#FF5A36'>关键字</em>；color 属性可选，省略时用默认高亮色。
        private val HIGHLIGHT_REGEX =
            Regex("""<em(?:\s+color=['"]([^'"]*?)['"])?>(.*?)</em>""")

        private const val HIGHLIGHT_COLOR = 0xFFFF3838.toInt()
    }

    /**
     * Position of one keyword in the text with tags removed, start inclusive and end exclusive.
     */
    data class Highlight(
        val start: Int,
        val end: Int,
        val color: Int,
    )

    // 把 <em color='#XXXXXX'>关键字</em> 解析为 SpannableString：去标签、按 color 属性着色关键字范围，
    // 与未高亮文本区分。color 为空或解析失败时使用默认高亮色 HIGHLIGHT_COLOR。
    fun highlightText(raw: String): SpannableString {
        val plain = StringBuilder()
        val ranges = mutableListOf<Highlight>()
        var lastEnd = 0
        /**
         * Copies the text between tags and the bare keyword and records each keyword's range in
         * the output; e.g. "Save <em>50%</em> now" becomes "Save 50% now" with the range 5 to 8.
         */
        HIGHLIGHT_REGEX.findAll(raw).forEach { match ->
            plain.append(raw.substring(lastEnd, match.range.first))
            val colorAttr = match.groupValues[1]
            val keyword = match.groupValues[2]
            val keywordColor = if (colorAttr.isBlank()) HIGHLIGHT_COLOR else try {
                Color.parseColor(colorAttr)
            } catch (e: IllegalArgumentException) {
                HIGHLIGHT_COLOR
            }
            val start = plain.length
            plain.append(keyword)
            ranges += Highlight(start, plain.length, keywordColor)
            // range.last is inclusive, hence the +1.
            lastEnd = match.range.last + 1
        }
        /**
         * Appends the tail after the last tag; with no tags the input comes back whole and without
         * spans, and unclosed tags stay as literal text.
         */
        plain.append(raw.substring(lastEnd))
        /**
         * Each keyword gets a 22 dp size span plus its color span, both exclusive, so text
         * inserted at the edges is not styled.
         */
        return SpannableString(plain.toString()).apply {
            // 关键字高亮：除颜色外再放大字号
            ranges.forEach { (start, end, color) ->
                setSpan(AbsoluteSizeSpan(22, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
