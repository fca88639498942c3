/*
 * Turns video touch gestures into volume, brightness and seek values, shows each on the attached
 * view, and passes each to the registered gesture handler. Call init, initViewData and
 * initProgressData before any gesture arrives, because the handler and the divisors come from
 * them. Each drag is measured from its touch-down point and added to a baseline in oldRate, which
 * onDown hands to the handler. A seek drag keeps its position in newProgress until the lift event
 * reports it.
 */
package com.vallenix.zebra.live.module.gesture

import android.view.MotionEvent

import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.replay.gesture.VideoGestureListener

class GesturePresenter : BaseP<GestureContract.View>(), GestureContract.Presenter, VideoGestureListener {

    private lateinit var registerGesture: IRegisterGesture
    private var totalWidth = 0
    private var totalHeight = 0
    private var maxVolume:Int=0
    private var newProgress = 0f

    private var totalTime = 0L

    // True until the first progress update of a seek gesture has been reported
    private var isFirstShowProgress = true

    data class OldRate(
            var oldVolume: Int = 0,
            var oldBrightness: Float = 1.0f,
            var oldProgress: Float = 0f
    )

    private var oldRate: OldRate = OldRate()

    companion object {
        private const val PERCENTAGE_RATE = 100
    }

    override fun getViewClass(): Class<GestureContract.View> = GestureContract.View::class.java

    fun init(registerGesture: IRegisterGesture) {
        this.registerGesture = registerGesture
    }

    fun initProgressData(totalTime: Long,maxVolume:Int) {
        this.totalTime = totalTime
        this.maxVolume=maxVolume
    }

    fun initViewData(width: Int, height: Int) {
        totalWidth = width
        totalHeight = height
    }

    override fun onVolumeGesture(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) {
        registerGesture.onGestureStart()
        // This is the number of pixels of vertical drag per volume step, using integer division.
        // For example, height 1500 and maxVolume 15 give 100, so an upward drag of 250 from volume
        // 5 gives 7 and shows 46 percent.
        val delta = (totalHeight / maxVolume)
        var volume = (oldRate.oldVolume + ((e1.y - e2.y) / delta)).toInt()
        v?.showVolumeProgress((volume.toFloat()/maxVolume* PERCENTAGE_RATE).toInt())

        registerGesture.onVolumeProgress(volume)
    }

    override fun onBrightnessGesture(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) {
        registerGesture.onGestureStart()
        // A drag over the full view height changes brightness by 1.0, and the result is clamped to
        // the range 0 to 1.
        var brightness = oldRate.oldBrightness + ((e1.y - e2.y) / totalHeight)
        if (brightness < 0) {
            brightness = 0f
        } else if (brightness > 1.0f) {
            brightness = 1.0f
        }
        v?.showBrightnessProgress((brightness * PERCENTAGE_RATE).toInt())

        registerGesture.onBrightnessProgress(brightness)
    }

    override fun onVideoSpeedGesture(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) {

        // Halving the horizontal distance means a full-width swipe moves the position by half the
        // total: with width 1000, a 400-pixel drag to the right adds 0.2.
        val x = (e2.x - e1.x) / 2
        if (x > 0) {
            newProgress = oldRate.oldProgress + (x / totalWidth)
            if (newProgress > 1) {
                newProgress = 1f
            }
        } else {
            newProgress = oldRate.oldProgress + (x / totalWidth)
            if (newProgress < 0) {
                newProgress = 0f
            }
        }

        val seekPos = (newProgress * totalTime)
        v?.showVideoSpeedProgress(seekPos.toLong(), totalTime)

        registerGesture.onVideoSpeedProgress(isFirstShowProgress, seekPos.toLong(), totalTime)
        isFirstShowProgress = false

    }

    override fun onVideoSpeed(e: MotionEvent) {
        // Sends the last clamped progress fraction and resets the first-update flag for the next
        // seek.
        registerGesture.onVideoSpeedResult(newProgress)
        isFirstShowProgress = true
    }

    override fun onDoubleTapGesture(e: MotionEvent) {
        registerGesture.onDoubleTap()
    }

    override fun onSingleTapGesture(e: MotionEvent) {
        registerGesture.onSingleTap()
    }

    override fun onDown(e: MotionEvent) {
        registerGesture.onDown(oldRate)
    }
}
