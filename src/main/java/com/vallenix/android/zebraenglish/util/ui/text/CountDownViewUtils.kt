/*
 * Runs a countdown on a TextView: it shows 3, 2 and 1 followed by countSuffix, pulses each number
 * with a scale-up then scale-down, and resizes the view to the measured text width.
 * perfomCombineAnime launches a lifecycle coroutine that first awaits performCountDownAnime, then
 * plays combineAnimatorSet, which animates the width to a new value and breathes an optional
 * second text view and a right-side view. All state lives on this singleton, so the animator sets,
 * maxTextWidth, the flags and the text builder are shared by every caller, and cancelSignal is
 * polled between steps to stop early.
 */
package com.vallenix.android.zebraenglish.util.ui.text

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextPaint
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.util.lifecycleAwareDelay
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.maxWidth
import java.util.concurrent.TimeUnit

object CountDownViewUtils {

    //动画常量
    object AnimeConfig {
        // 放大缩小过程中间放大的大小
        const val scaleUpSize = 1.25f
        // 放大过程的时间
        const val scaleUpDuration = 120L
        // 缩小过程的时间
        const val scaleDownDuration = 360L
        // 停顿时间，0.4s
        const val sleepDuration = 400L
    }

    /**
     * The four scale animators are rebuilt at the start of each performCountDownAnime call;
     * reading them before the first call throws because they are lateinit.
     */
    private lateinit var scaleUpX: ObjectAnimator

    private lateinit var scaleUpY: ObjectAnimator

    private lateinit var scaleDownX: ObjectAnimator

    private lateinit var scaleDownY: ObjectAnimator

    // 放大缩小动画集
    private var scaleAnimatorSet: AnimatorSet = AnimatorSet().apply { interpolator = LinearInterpolator()}

    // 放大缩小与文案校正动画共统一集合
    internal val combineAnimatorSet: AnimatorSet = AnimatorSet().apply { interpolator = LinearInterpolator() }

    private var countDownJob: Job? = null
    private var combineJob: Job? = null
    var isCounting = false

    /**
     * Measured countdown text width in pixels, kept between runs and used as the start value of
     * the width animation.
     */
    private var maxTextWidth = 0f
    var isFinished = false

    /**
     * Posted values reach value later on the main thread, so it is null until then; the == true
     * checks treat null as not cancelled, while the == false check in the end listener treats it
     * as cancelled.
     */
    val cancelSignal = MutableLiveData<Boolean>().apply { postValue(false) }
    val resetSignal = MutableLiveData<Boolean>().apply { postValue(false) }

    val textBuilder = StringBuilder()

    /**
     * A null suffix makes StringBuilder append the text "null".
     */
    var countSuffix: String? = "s"


    private fun perfomCombineAnime(textView: TextView,
                            newTextWidth: Float,
                            countDownTime: Int,
                            nextTextView: TextView? = null,
                            rightView: View? = null,
                            lifecycleOwner: LifecycleOwner) {
        // Runs the countdown to completion first; if a cancel was signalled during it, the run is
        // marked finished and the width and breathing animation is skipped.
        val block: suspend CoroutineScope.() -> Unit = block@{
            isCounting = true
            performCountDownAnime(textView, lifecycleOwner, textView.paint)
            if(cancelSignal.value == true) {
                isFinished = true
                return@block
            }
            with(AnimeConfig) {
                val animator = ValueAnimator.ofInt(maxTextWidth.toInt(), newTextWidth.toInt()).apply {
                    duration = 100
                    interpolator = LinearInterpolator()
                    addUpdateListener { textView.setLayoutWidth(it.animatedValue as Int) }
                }

                // Parses the first character of the text left by the countdown, normally the digit
                // 1, so the text must start with a digit. For example num 1 and countDownTime 500
                // give offset 1 / 0.5 - 1 = 1, the starting scaleY of nextTextView.
                val num = textView.text.toString().substring(0, 1).toFloat()
                val offset = num / (countDownTime.toDouble() / 1000) - 1f
                // 双文案呼吸效果
                nextTextView?.apply {
                    scaleY = offset.toFloat()
                    if(visibility != View.GONE) {
                        visibility = View.VISIBLE
                    }
                }

                combineAnimatorSet.play(animator).with(ObjectAnimator.ofFloat(nextTextView, "ScaleY", offset.toFloat(), 0f))
                    .with(textView.animShow(0).animHide())

                rightView?.let {
                    combineAnimatorSet.play(animator).with(it.animShow())
                }

                // Listeners are cleared so that repeated runs don't stack end callbacks.
                combineAnimatorSet.removeAllListeners()
                combineAnimatorSet.addListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        isFinished = true
                        if(cancelSignal.value == false) {
                            nextTextView?.apply {
                                scaleY = 0f
                                if(visibility != View.GONE) {
                                    visibility = View.INVISIBLE
                                }
                            }
                            rightView?.animHide()?.start()
                        }
                    }
                })

                // Cancelling a running set fires its end callbacks, including the listener just
                // added, so isFinished is set back to false after start.
                combineAnimatorSet.cancel()
                if(rightView?.visibility != View.GONE) rightView?.visibility = View.VISIBLE
                combineAnimatorSet.start()
                isFinished = false
                lifecycleAwareDelay(lifecycleOwner, TimeUnit.SECONDS.toMillis(countDownTime.toLong()), 0)
                isCounting = false
            }
        }
        // launchWhenStarted runs the block only while the owner is at least STARTED and suspends
        // it otherwise.
        combineJob = lifecycleOwner.lifecycleScope.launchWhenStarted(block)
    }

    private suspend fun performCountDownAnime(textView: TextView, lifecycleOwner: LifecycleOwner, textPaint: TextPaint) {
        with(AnimeConfig) {
            scaleUpX = ObjectAnimator.ofFloat(textView, "ScaleX", 1f, scaleUpSize).apply {
                duration = scaleUpDuration
            }
            scaleUpY = ObjectAnimator.ofFloat(textView, "ScaleY", 1f, scaleUpSize).apply {
                duration = scaleUpDuration
            }
            scaleDownX = ObjectAnimator.ofFloat(
                textView,
                "ScaleX",
                scaleUpSize,
                1f
            ).apply { duration = scaleDownDuration }
            scaleDownY = ObjectAnimator.ofFloat(
                textView,
                "ScaleY",
                scaleUpSize,
                1f
            ).apply { duration = scaleDownDuration }

            scaleAnimatorSet = AnimatorSet().apply { interpolator = LinearInterpolator() }
            scaleAnimatorSet.play(scaleUpX).with(scaleUpY)
            // Scale-up on X and Y runs together for 120 ms, then scale-down on X and Y together
            // for 360 ms.
            scaleAnimatorSet.play(scaleDownX).with(scaleDownY).after(scaleUpX)

             // Each step waits 400 ms, checks for a cancel, shows the number, starts the pulse and
             // waits 600 ms, about one second per number.
             for (count in 3 downTo 1) {

                 textBuilder.setLength(0)
                 textBuilder.append(count).append(countSuffix)
                 // Only 3 is shown before the first pause; later numbers appear after their pause.
                 if(count == 3) {
                     textView.text = textBuilder
                 }
                val num = textBuilder.toString()
                // The new text width is combined with maxTextWidth through maxWidth, and the view
                // is set to that width before the pause.
                maxTextWidth = maxWidth(textPaint.measureText(num), maxTextWidth)
                 textView.setLayoutWidth(maxTextWidth.toInt())
                 scaleAnimatorSet.cancel()
                 lifecycleAwareDelay(lifecycleOwner, sleepDuration)

                 if(cancelSignal.value == true) {
                     break
                 }
                 textView.text = textBuilder
                 scaleAnimatorSet.start()
                 lifecycleAwareDelay(lifecycleOwner, 600L)
            }

            // 如果倒计时时间已经过了
            if(scaleAnimatorSet.isRunning) {
                scaleAnimatorSet.cancel()
            }
        }
    }
}
