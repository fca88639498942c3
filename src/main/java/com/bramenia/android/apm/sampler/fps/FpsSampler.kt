/*
 * Measures frame rate with a Choreographer frame callback that reposts itself, and attaches the
 * latest value to a per-page FpsRecord. onResume gets the Choreographer once, posts the callback,
 * and, when sampling is enabled, opens an active record named after the page. onSample copies the
 * running fps into that record, and onPause writes it a final time, marks it inactive and drops
 * it. doFrame writes fps, and the other methods only read it; callbackPosted keeps the three
 * posting paths from posting the callback twice.
 */
package com.bramenia.android.apm.sampler.fps

import android.app.Activity
import android.os.Looper
import android.view.Choreographer
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import unnamed.ApmConfig
import unnamed.ChoreographerFetcher
import unnamed.FpsRecord
import unnamed.LoggerHolder2
import unnamed.PageListener
import unnamed.PageNameProvider
import unnamed.TaskExecutor2

internal class FpsSampler : PageListener, Choreographer.FrameCallback {

    /**
     * Track interval in milliseconds, converted to nanoseconds so it can be compared with frame
     * timestamps; for example, 1000 ms becomes 1_000_000_000 ns. It is read from ApmConfig only
     * once, on first use.
     */
    private val sampleInterval: Long by lazy {
        TimeUnit.NANOSECONDS.convert(ApmConfig.getTrackInterval().toLong(), TimeUnit.MILLISECONDS)
    }

    @JvmField
    var fps = 0
    /**
     * Start of the current measuring window in nanoseconds; 0 means no frame has been seen yet.
     */
    @JvmField
    var lastFrameTime: Long = 0
    @JvmField
    var frameCount = 0

    @JvmField
    var current: FpsRecord? = null
    @JvmField
    var callbackPosted = false

    override fun onResume(activity: Activity?) {
        val refreshRate = activity?.run { windowManager.defaultDisplay.refreshRate } // hz

        // Choreographer is obtained on the main thread
        if (choreographer == null) {
            val choreographer = try {
                // The fetch has to run on the main thread. On the main thread it is called
                // directly; otherwise it is posted as a FutureTask to the main handler, and this
                // thread blocks in get until it finishes.
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    ChoreographerFetcher.instance.call()
                } else {
                    val task = FutureTask(ChoreographerFetcher.instance)
                    TaskExecutor2.mainHandler.post(task)
                    task.get()
                }
            } catch (e: Exception) {
                // Any failure, including one rethrown by task.get, is logged and leaves the field
                // null. This resume then records nothing, and the next onResume tries again.
                LoggerHolder2.logger.error(null, null, e)
                null
            }
            this.choreographer = choreographer
            choreographer ?: return
            // initialized!
            choreographer.postFrameCallback(this)
            callbackPosted = true
        }

        // maybe initialized
        if (!callbackPosted) {
            choreographer?.postFrameCallback(this)
            callbackPosted = true
        }

        if (!ApmConfig.isSampleEnabled()) {
            return
        }

        // Page name order: empty for a null activity, then the activity's pageName, then a
        // non-blank fragment_name from the launch bundle, and otherwise the activity class name.
        val page = when {
            activity == null -> ""
            activity is PageNameProvider -> activity.pageName
            else -> {
                val args = activity.intent.getBundleExtra("SINGLE_FRAGMENT_ACTIVITY_START_ME_PARAM")
                if (args != null) {
                    val fragmentName = args.getString("fragment_name")
                    if (fragmentName.isNullOrBlank()) {
                        activity.javaClass.name
                    } else {
                        fragmentName
                    }
                } else {
                    activity.javaClass.name
                }
            }
        }
        // Replaces any earlier record without closing it; only onPause sets the final values.
        current = FpsRecord(page).apply { active = true }
    }

    override fun onPause(activity: Activity?) {
        if (!ApmConfig.isSampleEnabled()) {
            return
        }

        // 转移到非 active 状态
        current?.apply {
            // Stores the last measured fps before the record goes inactive, after which onSample
            // no longer updates it.
            this.fps = this@FpsSampler.fps
            active = false
        }
        current = null
    }

    override fun onSample() {
        if (current?.active == true) {
            current?.let {
                it.fps = fps
            }
        }
    }

    /**
     * Posts the frame callback again after the sampling stopped (the monitor removes it in the
     * background).
     */
    fun startFrameMonitoring() {
        if (!callbackPosted) {
            choreographer?.postFrameCallback(this)
            callbackPosted = true
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        // The first frame only opens the window and is not counted.
        if (lastFrameTime == 0L) {
            lastFrameTime = frameTimeNanos
            frameCount = 0
        } else {
            // 已满足采集周期
            if ((frameTimeNanos - lastFrameTime) >= sampleInterval) {
                // Frames counted in the window are divided by the elapsed seconds and truncated.
                // For example, 59 frames over 1_000_200_000 ns gives 58.99, stored as 58. The
                // frame that closes the window starts the next window uncounted.
                fps = (frameCount * 1000_000_000L * 1.0 / (frameTimeNanos - lastFrameTime)).toInt()
                lastFrameTime = frameTimeNanos
                frameCount = 0
            } else {
                // 未到采样周期
                frameCount++
            }
        }

        choreographer?.postFrameCallback(this)
    }

    @JvmField
    var choreographer: Choreographer? = null

}
