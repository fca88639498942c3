/*
 * Shows a full-screen medal award popup and later animates it away into a view of the host.
 * showPop fills the layout in one of two styles: complete, with a GIF, a Lottie animation and the
 * medal image, or progress, with a fragment bar and a colour image. It then plays audio, vibrates
 * and posts a delayed reveal that scales the image in and hands off to ShowContentWithAnimAction.
 * dismiss fades the chrome, flies the image toward a view from the stored providers and ends in
 * resetAfterDismiss, which restores every animated property so the next showPop starts from
 * neutral. Providers, audio, the GIF target and animators are per-pop state that showPop, dismiss
 * and detach clear first.
 */
package com.zebra.pedia.course.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.databinding.LayoutThemeMedalViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.setLayoutSize
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.pedia.course.data.EncyclopediaPopType
import com.zebra.pedia.course.data.EncyclopediaPopVo
import com.zebra.service.media.ZebraMediaServiceApi
import unnamed.Analytics
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import unnamed.BizTagProvider
import unnamed.DrawableResources3
import unnamed.GifTarget
import com.bumptech.glide.RequestManager
import unnamed.PediaResources
import unnamed.PlaybackListener2
import unnamed.ResourceIds10
import unnamed.ViewClickBinder
import unnamed.dpToPx

/**
 * 主题词百科获得徽章view
 */
class ThemeMedalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), BizTagProvider {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child. It is internal
     * so ShowContentWithAnimAction can drive the same views.
     */
    internal val binding = LayoutThemeMedalViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Handle returned by the audio player's play, kept only so stopAudio can stop that clip.
     */
    private var audioHandle: String? = null

    /**
     * Supplies the dismiss target for pops that dismiss does not treat as complete;
     * resetAfterDismiss clears it.
     */
    private var primaryViewProvider: (() -> View)? = null

    /**
     * Supplies the dismiss target for THEME_MEDAL_COMPLETE pops.
     */
    private var secondaryViewProvider: (() -> View)? = null

    /**
     * Optional view that fades out while the complete target grows in; reset leaves it INVISIBLE.
     */
    private var fadeViewProvider: (() -> View)? = null

    private var onDismiss: (() -> Unit)? = null

    var currentPop: EncyclopediaPopVo? = null

    /**
     * Pop types whose onDismiss has not fired yet. Each type is removed on its first animated
     * dismiss, so the callback runs at most once per type for this view instance.
     */
    private val popTypes = mutableSetOf(
        EncyclopediaPopType.THEME_MEDAL_COMPLETE.type,
        EncyclopediaPopType.THEME_MEDAL_PROGRESS.type,
        EncyclopediaPopType.CONSECUTIVE_MEDAL_UNLOCK.type
    )

    internal val interpolator = AccelerateDecelerateInterpolator()

    /**
     * Holds the dismiss animation so that showPop, dismiss and detach can cancel it.
     */
    private var runningAnimatorSet: AnimatorSet? = null

    /**
     * Pending reveal runnable posted on rootContainer, kept so cancelPendingDismiss can remove it
     * before it runs.
     */
    private var dismissRunnable: Runnable? = null
    /**
     * GIF target and the RequestManager that loaded it, kept so clearMedalGif clears the request
     * through the same manager.
     */
    private var gifTarget: CustomTarget<GifDrawable>? = null
    private var glideManager: RequestManager? = null

    init {
        // Stays hidden until showPop's delayed reveal makes it visible.
        binding.rootContainer.gone()
    }

    /**
     * Returns a new instance on each read; its tag is always the constant "ThemeMedalView".
     */
    override val bizTag: PlaybackListener2
        get() = ThemeMedalBizTag()

    fun showPop(
        activity: Activity,
        packageId: Long,
        pop: EncyclopediaPopVo,
        primaryViewProvider: (() -> View)? = null,
        secondaryViewProvider: (() -> View)? = null,
        alphaAnimationViewProvider: (() -> View)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        // Tears down whatever a previous pop left behind (dismiss animation, audio, GIF and a
        // pending reveal) before the new pop's callbacks replace the old ones.
        runningAnimatorSet?.cancel()
        runningAnimatorSet = null
        currentPop = pop
        stopAudio()
        clearMedalGif()
        cancelPendingDismiss()
        this.primaryViewProvider = primaryViewProvider
        this.secondaryViewProvider = secondaryViewProvider
        fadeViewProvider = alphaAnimationViewProvider
        this.onDismiss = onDismiss
        // Both CONSECUTIVE_MEDAL_UNLOCK and THEME_MEDAL_COMPLETE use the complete layout here,
        // while dismiss treats only THEME_MEDAL_COMPLETE as complete.
        val isCompleteStyle =
            pop.popType == EncyclopediaPopType.CONSECUTIVE_MEDAL_UNLOCK.type || pop.popType == EncyclopediaPopType.THEME_MEDAL_COMPLETE.type
        // INVISIBLE keeps the content laid out but unseen while it is rebound, until the delayed
        // reveal shows it.
        binding.rootContainer.visibility = View.INVISIBLE
        val medalPopInfo = pop.medalPopInfo
        val type = medalPopInfo?.medalType

        binding.ivTop.setImageResource(
            if (isCompleteStyle) {
                DrawableResources3.ic_theme_medal_view_top_complete
            } else {
                DrawableResources3.ic_theme_medal_view_top_progress
            }
        )

        binding.tvMedalName.text = medalPopInfo?.medalName.orEmpty()
        binding.tvMedalLabel.text = medalPopInfo?.seriesName.orEmpty()
        // Colour and background both follow medalType: "THEME" and "CONSECUTIVE" have their own
        // resources, and any other value, null included, uses the vision variant.
        binding.tvMedalLabel.context?.resources?.getColor(
            when (type) {
                "THEME" -> ResourceIds10.theme_medal_view_medal_label_text_color_theme
                "CONSECUTIVE" -> ResourceIds10.theme_medal_view_medal_label_text_color_consecutive
                else -> ResourceIds10.theme_medal_view_medal_label_text_color_vision
            }
        )?.let { binding.tvMedalLabel.setTextColor(it) }
        binding.tvMedalLabel.setBackgroundResource(
            when (type) {
                "THEME" -> DrawableResources3.bg_theme_medal_view_medal_label_theme
                "CONSECUTIVE" -> DrawableResources3.bg_theme_medal_view_medal_label_consecutive
                else -> DrawableResources3.bg_theme_medal_view_medal_label_vision
            }
        )
        binding.tvMedalName.setTopMargin(dpToPx(if (isCompleteStyle) 20 else 24))
        binding.progressView.setVisibility(if (isCompleteStyle) View.GONE else View.VISIBLE)
        // Complete pops get a 270 dp square image box, progress pops a 190 dp one.
        val imageSize = dpToPx(if (isCompleteStyle) 270 else 190)
        binding.flImage.setLayoutSize(imageSize, imageSize)
        binding.ivGif.setVisibility(if (isCompleteStyle) View.VISIBLE else View.GONE)
        binding.themeMedalLottieView.setVisibility(if (isCompleteStyle) View.VISIBLE else View.GONE)
        binding.ivMedal.setVisibility(if (isCompleteStyle) View.VISIBLE else View.GONE)
        binding.ivColorView.setVisibility(if (isCompleteStyle) View.GONE else View.VISIBLE)
        if (!isCompleteStyle) {
            // Stops and rewinds the Lottie animation that a previous complete pop may have
            // started.
            binding.themeMedalLottieView.cancelAnimation()
            binding.themeMedalLottieView.progress = 0f
            // Negative counts are clamped to 0 before use.
            var total = medalPopInfo?.totalFragments ?: 0
            if (total < 0) total = 0
            var unlocked = medalPopInfo?.unlockedFragments ?: 0
            if (unlocked < 0) unlocked = 0
            // With no fragment total, the bar shows 0 of 1 and loadImage receives the ratios 0, 0
            // and 1.
            if (total <= 0) {
                binding.progressView.setMax(1f)
                binding.progressView.setProgress(0f, false)
                binding.ivColorView.loadImage(
                    pop.popImageUrl.orEmpty(), 0f, 0f, 1f
                )
            } else {
                // The bar first shows one fragment fewer than unlocked, without animation;
                // ShowContentWithAnimAction later animates it to the full count. Example: total 5
                // and unlocked 3 give yellow 3 and yellowOnly 2, so the bar reads 2/5 and the
                // ratios are 0.4, 0.2 and 0.4. Unlocked above total is capped, so 6 of 4 gives
                // yellow 4, yellowOnly 3 and transparentRatio 0.
                val yellow = unlocked.coerceIn(0, total)
                val yellowOnly = (yellow - 1).coerceAtLeast(0)
                binding.progressView.setDuration(400)
                binding.progressView.setMax(total.toFloat())
                binding.progressView.setProgress(yellowOnly.toFloat(), false)
                val progressRatio = yellowOnly.toFloat() / total.toFloat()
                val greyRatio = 1f / total.toFloat()
                val transparentRatio = (total - yellow).toFloat() / total.toFloat()
                binding.ivColorView.loadImage(
                    pop.popImageUrl.orEmpty(),
                    progressRatio,
                    greyRatio,
                    transparentRatio
                )
            }
        } else {
            // Restarts the Lottie animation, loads the GIF into a fresh GifTarget kept with its
            // manager for clearMedalGif, and loads the medal image from popImageUrl.
            binding.themeMedalLottieView.progress = 0f
            binding.themeMedalLottieView.playAnimation()
            gifTarget = GifTarget(binding)
            glideManager = Glide.with(context)
            glideManager?.asGif()?.load(PediaResources.pedia_theme_medal)
                ?.into(gifTarget!!)
            ImageLoadUtils.loadUrl(binding.ivMedal, pop.popImageUrl)
        }
        // The label depends on whether promotionUrl is null or empty.
        binding.tvKnown.text = if (pop.promotionUrl.isNullOrEmpty()) "我知道了" else "去查看"
        ViewClickBinder.bindClick(binding.tvKnown) {
            Analytics.track(
                "/click/PedialistPage/medalPopView", *buildTrackParams(packageId, pop)
            )
            // With a promotion URL, the popup closes without animation before routing, so
            // onDismiss is not invoked on that path; without one, it animates out.
            dismiss(pop, pop.promotionUrl.isNullOrEmpty())
            pop.promotionUrl?.let {
                ZebraActivityRouter.routeUrl(it)
            }
        }
        ViewClickBinder.bindClick(binding.ivClose) {
            Analytics.track(
                "/click/PedialistPage/medalPopClose", *buildTrackParams(packageId, pop)
            )
            // Closing always animates, so this path can invoke onDismiss.
            dismiss(pop, true)
        }
        // Audio plays only when audioUrl is present; its handle is kept for stopAudio.
        medalPopInfo?.audioUrl?.let {
            audioHandle = ZebraMediaServiceApi.audioPlayerUtils.play(it)
        }
        (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(300L)

        // Keeps at most one reveal pending on rootContainer.
        cancelPendingDismiss()
        // Reveals the popup content after a short delay.
        dismissRunnable = Runnable {
            binding.rootContainer.visible()
            logTree.info("showWithAnim")
            // The image grows from half size and rises 84 dp (complete) or 67 dp (progress) over
            // 400 ms; dismiss later starts its flight from this offset.
            val animatorSet = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(
                        binding.flImage, View.SCALE_X, 0.5f, 1f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.flImage, View.SCALE_Y, 0.5f, 1f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.flImage, View.TRANSLATION_Y, 0f, -dpToPx(
                            if (isCompleteStyle) {
                                84
                            } else {
                                67
                            }
                        ).toFloat()
                    )
                )
                duration = 400L
                interpolator = this@ThemeMedalView.interpolator
                addListener(object : AnimatorListenerAdapter() {
                    // Buttons and header appear only after the image has settled, and then the
                    // style-specific second stage runs.
                    override fun onAnimationEnd(animation: Animator) {
                        logTree.info("showContentWithAnim")
                        binding.tvKnown.visible()
                        binding.ivClose.visible()
                        binding.clTop.visible()
                        ShowContentWithAnimAction(isCompleteStyle, this@ThemeMedalView, pop).invoke()
                    }
                })
            }
            animatorSet.start()
        }.also {
            // The reveal starts 400 ms after showPop, while audio and vibration begin immediately.
            binding.rootContainer.postDelayed(it, 400L)
        }
        Analytics.track("/expose/PedialistPage/medalPop", *buildTrackParams(packageId, pop))
    }

    private fun cancelPendingDismiss() {
        dismissRunnable?.let {
            binding.rootContainer.removeCallbacks(it)
        }
        dismissRunnable = null
    }

    private fun clearMedalGif() {
        (binding.ivGif.drawable as? GifDrawable)?.stop()
        gifTarget?.let {
            try {
                (glideManager ?: Glide.with(context.applicationContext)).clear(it)
            } catch (e: IllegalArgumentException) {
                logTree.error(e, "clearMedalGif failed")
            }
        }
        gifTarget = null
        glideManager = null
        // Drops the drawable so the next pop cannot show the old GIF.
        binding.ivGif.setImageDrawable(null)
    }

    private fun buildTrackParams(packageId: Long, pop: EncyclopediaPopVo): Array<Pair<String, String>> {
        val medalPopInfo = pop.medalPopInfo
        // locktype is 2 only for THEME_MEDAL_COMPLETE; every other type, CONSECUTIVE_MEDAL_UNLOCK
        // included, reports 1.
        val lockType = if (pop.popType == EncyclopediaPopType.THEME_MEDAL_COMPLETE.type) 2 else 1
        // Missing medal fields are sent as the string "null", because Kotlin's toString on a null
        // receiver returns it. timeLimitedMedal is 1 only when it is explicitly true.
        return arrayOf(
            Pair("packageid", packageId.toString()),
            Pair("medalid", medalPopInfo?.medalId.toString()),
            Pair("medalname", medalPopInfo?.medalName.toString()),
            Pair("medaltype", medalPopInfo?.medalType.toString()),
            Pair("locktype", lockType.toString()),
            Pair("lockidx", medalPopInfo?.unlockedFragments.toString()),
            Pair("locktotal", medalPopInfo?.totalFragments.toString()),
            Pair("timeLimitedMedal", (if (medalPopInfo?.timeLimitedMedal == true) 1 else 0).toString()),
        )
    }

    private fun createFadeOut(target: View): ObjectAnimator {
        // Forces full opacity first so the fade always covers the whole 1-to-0 range over 280 ms.
        target.alpha = 1f
        return ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0f).apply {
            duration = 280L
            interpolator = this@ThemeMedalView.interpolator
        }
    }

    private fun createScaleAnimators(
        target: View, fromScale: Float, toScale: Float
    ): Pair<ObjectAnimator, ObjectAnimator> {
        target.scaleX = fromScale
        target.scaleY = fromScale
        val scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, fromScale, toScale)
        val scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, fromScale, toScale)
        scaleX.duration = 400L
        scaleY.duration = 400L
        scaleX.interpolator = interpolator
        scaleY.interpolator = interpolator
        return scaleX to scaleY
    }

    fun dismiss(pop: EncyclopediaPopVo, animated: Boolean) {
        runningAnimatorSet?.cancel()
        runningAnimatorSet = null
        cancelPendingDismiss()
        // Only THEME_MEDAL_COMPLETE counts as complete here, so CONSECUTIVE_MEDAL_UNLOCK pops fly
        // to the primary target and get the rotation wobble.
        val isCompleteStyle = pop.popType == EncyclopediaPopType.THEME_MEDAL_COMPLETE.type
        val targetView = if (isCompleteStyle) {
            secondaryViewProvider?.invoke()
        } else {
            primaryViewProvider?.invoke()
        }
        // A non-animated dismiss resets at once and never invokes onDismiss.
        if (!animated) {
            resetAfterDismiss(pop, targetView, animated)
            return
        }
        val topAlpha = AnimatorSet().apply {
            playTogether(
                createFadeOut(binding.viewBackground),
                createFadeOut(binding.clTop),
                createFadeOut(binding.tvKnown),
                createFadeOut(binding.ivClose)
            )
        }
        // Starting values are read from flImage's current state, so the flight begins where the
        // reveal left the image rather than from zero.
        val baseScaleX = binding.flImage.scaleX
        val baseScaleY = binding.flImage.scaleY
        val baseTranslationX = binding.flImage.translationX
        val baseTranslationY = binding.flImage.translationY
        // Offset from the image centre to the target centre in window coordinates. For example,
        // image centre (540, 900) and target centre (100, 1800) give (-440, 900). Without a
        // target, or before flImage has a size, the image just shrinks in place.
        val targetTranslation = if (
            targetView == null || binding.flImage.width <= 0 || binding.flImage.height <= 0
        ) {
            0f to 0f
        } else {
            val imageLocation = IntArray(2)
            val targetLocation = IntArray(2)
            binding.flImage.getLocationInWindow(imageLocation)
            targetView.getLocationInWindow(targetLocation)
            val imageCenterX = imageLocation[0] + binding.flImage.width / 2f
            val imageCenterY = imageLocation[1] + binding.flImage.height / 2f
            val targetCenterX = targetLocation[0] + targetView.width / 2f
            val targetCenterY = targetLocation[1] + targetView.height / 2f
            (targetCenterX - imageCenterX) to (targetCenterY - imageCenterY)
        }
        val flyX = ObjectAnimator.ofFloat(
            binding.flImage, View.TRANSLATION_X, baseTranslationX, baseTranslationX + targetTranslation.first
        )
        val flyY = ObjectAnimator.ofFloat(
            binding.flImage, View.TRANSLATION_Y, baseTranslationY, baseTranslationY + targetTranslation.second
        )
        val shrinkX = ObjectAnimator.ofFloat(binding.flImage, View.SCALE_X, baseScaleX, 0f)
        val shrinkY = ObjectAnimator.ofFloat(binding.flImage, View.SCALE_Y, baseScaleY, 0f)
        val move = AnimatorSet().apply {
            interpolator = this.interpolator
            // Starts once the 280 ms fade-out is over and ends at 800 ms.
            duration = 520L
            startDelay = 280L
            playTogether(flyX, flyY, shrinkX, shrinkY)
        }
        val showTarget = if (targetView == null) {
            null
        } else if (isCompleteStyle) {
            // The complete target starts invisible at zero scale and grows in from 600 ms to 1200
            // ms, overlapping the end of the flight.
            targetView.scaleX = 0f
            targetView.scaleY = 0f
            targetView.alpha = 0f
            targetView.visible()
            val targetScaleX = ObjectAnimator.ofFloat(targetView, View.SCALE_X, 0f, 1f).apply {
                duration = 600L
                startDelay = 600L
                interpolator = this.interpolator
            }
            val targetScaleY = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, 0f, 1f).apply {
                duration = 600L
                startDelay = 600L
                interpolator = this.interpolator
            }
            val targetAlpha = ObjectAnimator.ofFloat(targetView, View.ALPHA, 0f, 1f).apply {
                duration = 600L
                startDelay = 600L
                interpolator = this.interpolator
            }
            // When a fade view is supplied, it fades out over 200 ms starting at 600 ms, as the
            // target appears.
            val fadeTarget = fadeViewProvider?.invoke()
            if (fadeTarget == null) {
                AnimatorSet().apply {
                    playTogether(targetScaleX, targetScaleY, targetAlpha)
                }
            } else {
                val fadeAlpha = ObjectAnimator.ofFloat(fadeTarget, View.ALPHA, 1f, 0f).apply {
                    duration = 200L
                    startDelay = 600L
                    interpolator = this.interpolator
                }
                AnimatorSet().apply {
                    playTogether(targetScaleX, targetScaleY, targetAlpha, fadeAlpha)
                }
            }
        } else {
            // Non-complete targets wobble through the listed angles, in degrees, for 600 ms after
            // a 600 ms delay.
            targetView.rotation = 0f
            ObjectAnimator.ofFloat(
                targetView, View.ROTATION, 0f, 2f, -4f, 2f, -2f, 2f, -4f, 0f
            ).apply {
                duration = 600L
                startDelay = 600L
                interpolator = this.interpolator
            }
        }
        runningAnimatorSet = AnimatorSet().apply {
            if (showTarget == null) {
                playTogether(topAlpha, move)
            } else {
                playTogether(topAlpha, move, showTarget)
            }
            // Android calls onAnimationEnd after onAnimationCancel, so a cancelled set resets
            // twice; removing the type from popTypes keeps onDismiss from firing a second time.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resetAfterDismiss(pop, targetView, animated)
                }

                override fun onAnimationCancel(animation: Animator) {
                    resetAfterDismiss(pop, targetView, animated)
                }
            })
            start()
        }
    }

    private fun resetAfterDismiss(pop: EncyclopediaPopVo, targetView: View?, animated: Boolean) {
        stopAudio()
        clearMedalGif()
        binding.rootContainer.gone()
        // Restores every property the reveal and dismiss animations touch, so the target stays
        // visible at rest and the next showPop starts from neutral transforms.
        targetView?.alpha = 1f
        targetView?.scaleX = 1f
        targetView?.scaleY = 1f
        targetView?.rotation = 0f
        targetView?.visible()
        binding.rootContainer.alpha = 1f
        binding.viewBackground.alpha = 1f
        binding.clTop.alpha = 1f
        binding.tvKnown.alpha = 1f
        binding.ivClose.alpha = 1f
        binding.flImage.translationX = 0f
        binding.flImage.translationY = 0f
        binding.flImage.scaleX = 1f
        binding.flImage.scaleY = 1f
        // The fade view is left INVISIBLE rather than restored, and all providers are dropped
        // until the next showPop.
        fadeViewProvider?.invoke()?.visibility = View.INVISIBLE
        secondaryViewProvider = null
        primaryViewProvider = null
        fadeViewProvider = null
        binding.themeMedalLottieView.cancelAnimation()
        runningAnimatorSet = null
        if (animated && pop.popType in popTypes) {
            popTypes.remove(pop.popType)
            onDismiss?.invoke()
        }
    }

    private fun stopAudio() {
        // safeStop receives the handle from play; the handle is cleared either way.
        audioHandle?.let {
            ZebraMediaServiceApi.audioPlayerUtils.safeStop(it)
        }
        audioHandle = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the running dismiss set still triggers its listener, so resetAfterDismiss,
        // and possibly onDismiss, runs during detach.
        cancelPendingDismiss()
        runningAnimatorSet?.cancel()
        runningAnimatorSet = null
        stopAudio()
        clearMedalGif()
        binding.themeMedalLottieView.cancelAnimation()
    }

    class ThemeMedalBizTag : PlaybackListener2 {
        override fun getTag(): String {
            return "ThemeMedalView"
        }
    }
}
