/*
 * Shows a notification banner that slides down and fades in once laid out, can be dragged upward
 * to dismiss, and slides out by itself after five timer ticks without a touch. The constructor
 * records the resting y after layout, starts the entry animation, inflates the content and builds
 * a GestureDetector whose onScroll moves the view and fades it through layoutWithAlpha.
 * onTouchEvent feeds every event to the detector. On a release the detector did not consume, it
 * snaps the view back if alpha is above 0.5, and otherwise hides the view and stops the timer. The
 * touch code and the TickTimer callback share the ticks counter and the isTouching flag.
 */
package com.zebra.android.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.time.Duration.Companion.seconds
import unnamed.HideAnimatorListener
import unnamed.IdResources
import unnamed.LayoutResIds
import unnamed.LogHelper
import unnamed.SwipeNotificationAnimationListener
import unnamed.TickTimer
import unnamed.ViewUtils2
import unnamed.runAfterLayout

class SwipeNotification : LinearLayout {
    /**
     * Set on each down event and cleared only on an unconsumed release; while it is true the timer
     * does not start the exit animation.
     */
    private var isTouching = false
    private val yPosition: Float
        get() = y
    /**
     * Resting y taken after the first layout; drags are pinned so the view never goes below it,
     * and the fade is measured from it.
     */
    private var initialY: Float = 0f
    /**
     * Upward travel in pixels at which the fade reaches zero; for example, 125 px up gives 1 -
     * 125/250 = 0.5, the threshold checked on release.
     */
    private var dismissDistance: Float = 250f
    /**
     * Counts timer callbacks; it is reset to 0 on release, so the five-tick countdown restarts
     * after each drag.
     */
    private var ticks: Int = 0

    companion object {
        private const val IDLE_STATE = 0

        // Lays the view out and fades it by how far it has moved up from its initial position
        fun SwipeNotification.layoutWithAlpha(l: Int, t: Int, r: Int, b: Int){
            layout(l,t,r,b)
            // The value is not clamped, so moving more than 250 px up gives a negative alpha.
            val alpha = 1 - (initialY - yPosition) / dismissDistance
            Log.e("SwipeNotification", "layoutWithAlpha: alpha = $alpha", )
            this.alpha = alpha
        }
    }

    private var gestureDetector: GestureDetector? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Starts fully transparent so the entry fade from 0 to 1 begins from an unseen view.
        alpha = 0f
        runAfterLayout {
            // Captured after layout so the drag bound and the fade use the placed position.
            initialY = y
            GlobalScope.launch(Dispatchers.Main) {
                // Slides in from 250 px above (translationY -250 to 0) while fading from 0 to 1;
                // both run together over 200 ms.
                val translateAnimator2 = ObjectAnimator.ofFloat(
                    this@SwipeNotification,
                    View.TRANSLATION_Y,
                    -250f,
                    ViewUtils2.dpToPx(0).toFloat()
                ).apply {
                    duration = 200
                }
                val alphaAnimator = ObjectAnimator.ofFloat(this@SwipeNotification, View.ALPHA, 0f, 1f).apply {
                    duration = 200
                }
                val animatorSet = AnimatorSet()
                animatorSet.play(translateAnimator2).with(alphaAnimator)
                animatorSet.addListener(SwipeNotificationAnimationListener(this@SwipeNotification))
                animatorSet.start()
            }
        }
        val view = LayoutInflater.from(context).inflate(LayoutResIds.zebra_moment_notification, this)
        val icon = view.findViewById<ImageView>(IdResources.notification_img)
        val name = view.findViewById<TextView>(IdResources.notification_title)
        val ccontent = view.findViewById<TextView>(IdResources.notification_content)
        val container = view.findViewById<ViewGroup>(IdResources.container)
        gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                isTouching = true
                return false
            }

            override fun onShowPress(e: MotionEvent) {
            }

            // A tap hides the view after 500 ms and stops the timer; returning true keeps
            // onTouchEvent from running its release handling for this up event.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                Log.e("SwipeNotification", "onSingleTapUp: ")
                GlobalScope.launch (Dispatchers.Main){
                    delay(500)
                    visibility = View.GONE
                    timer?.stop()
                    timer = null
                }
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // Calculate the vertical distance moved
                val offsetY = (e2.y - e1!!.y).toInt()
                Log.e("SwipeNotification", "getYPosition() + offsetY: ${yPosition + offsetY}", )
                // Example: with initialY 100, y 100 and a drag of +30 the sum is 130, so the view
                // is pinned; a drag of -40 gives 60 and takes the else branch.
                if ((yPosition + offsetY) >= initialY) {
                    // Do not move the view below its initial position
                    val offShot = max(initialY - yPosition, 0f)
                    val nowOffShot = offShot.toInt()
                    LogHelper.debug("nowOffShot: ", nowOffShot.toString(), "SwipeNotification")
                    this@SwipeNotification.layoutWithAlpha(this@SwipeNotification.left, this@SwipeNotification.top + nowOffShot, this@SwipeNotification.right, this@SwipeNotification.bottom + nowOffShot)
                } else {
                    layoutWithAlpha(left, top + offsetY, right, bottom + offsetY)
                }
                // Returning false keeps the detector's result false, so the release after a drag
                // reaches the snap-back or hide check.
                return false
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                Log.e(
                    "SwipeNotification",
                    "onFling: =${e2.y - e1!!.y} velocityY=$velocityY"
                )
                // This also returns false, so a fast swipe is judged only by the alpha it has
                // reached, not by its velocity.
                return false
            }

            override fun onLongPress(e: MotionEvent) {

            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        // A null detector yields null, which skips the release handling just as a consumed tap
        // does.
        val gestureDetected = gestureDetector?.onTouchEvent(event)

        if (gestureDetected == false) {
            if (action == MotionEvent.ACTION_UP) {
                Log.e("SwipeNotification", "onUp")
                // Example: alpha 0.7 (about 75 px up) snaps back to initialY at full opacity,
                // while alpha 0.4 (150 px up) hides the view and ends the timer.
                if (alpha > 0.5f) {
                    y = initialY
                    alpha = 1f
                } else if (alpha <= 0.5f) {
                    Log.e("jdoe", "GONE")
                    visibility = View.GONE
                    timer?.stop()
                    timer = null
                }
                isTouching = false
                ticks = 0
            }
        }

        // Every event is consumed so that the moves and the final release keep arriving at this
        // view.
        return true
    }

    // Ticks every second; on the fifth tick without a touch the notification slides out
    @JvmField
    var timer: TickTimer? = TickTimer(1.seconds.inWholeMilliseconds).apply {
        // ticks rises on every callback, so the exit runs only on the callback where it equals 5;
        // if a touch is held then, it runs only after a release resets ticks to 0 and five more
        // callbacks pass.
        onFinish = {
            Log.e("SwipeNotification", "time callback",)
            if (ticks == 5 && !isTouching) {
                isEnabled = false
                // Reverses the entry animation: translationY 0 to -250 and alpha 1 to 0 over 200
                // ms, ending in HideAnimatorListener.
                val translateAnimator = ObjectAnimator.ofFloat(
                    this@SwipeNotification,
                    View.TRANSLATION_Y,
                    ViewUtils2.dpToPx(0).toFloat(), -250f
                ).apply {
                    duration = 200
                }
                val alphaAnimator = ObjectAnimator.ofFloat(this@SwipeNotification, View.ALPHA, 1f, 0f).apply {
                    duration = 200
                }
                val animatorSet = AnimatorSet()
                animatorSet.play(translateAnimator).with(alphaAnimator)
                animatorSet.addListener(HideAnimatorListener(this@SwipeNotification))
                animatorSet.start()
            }
            ticks += 1
        }
    }
}
