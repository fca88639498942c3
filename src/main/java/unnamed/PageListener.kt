package unnamed

import android.app.Activity

/**
 * A sampler that follows the pages: PerformanceMonitor hands the resumed activity to onPageStart
 * and the paused one to onPageStop (see its messages 3 and 4), and calls sample on each tick.
 */
interface PageListener : Sampler {
    fun onResume(activity: Activity?)

    fun onPause(activity: Activity?)

    fun onSample()

    override fun sample() = onSample()

    override fun onPageStart(activity: Activity?) = onResume(activity)

    override fun onPageStop(activity: Activity?) = onPause(activity)
}
