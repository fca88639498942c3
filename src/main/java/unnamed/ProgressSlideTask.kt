/*
 * A Runnable that slides the progress layout of a banner video control down out of view over the
 * given duration.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoControlView

/**
 * 进度隐藏任务
 */
class ProgressSlideTask(
    private val view: BannerVideoControlView,
    private val duration: Long
) : Runnable {
    override fun run() {
        // The end offset is height plus bottom margin, so the layout clears its margin: a height
        // of 120 px and a margin of 24 px slide 144 px. The layout stays translated after the
        // animation ends.
        val alpha =
            ObjectAnimator.ofFloat(
                view.binding.layoutProgress,
                View.TRANSLATION_Y,
                0f,
                view.binding.layoutProgress.height.toFloat() + (view.binding.layoutProgress.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        alpha.duration = duration
        alpha.start()
    }
}
