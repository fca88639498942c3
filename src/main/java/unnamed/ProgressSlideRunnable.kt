/*
 * Slides the control view's progress bar down out of sight by animating translationY over the
 * given duration.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import com.zebra.video.player.features.control.DefaultControlView

class ProgressSlideRunnable(private val controlView: DefaultControlView, private val duration: Long) : Runnable {
    override fun run() {
        controlView.binding.progressView.apply {
            ObjectAnimator.ofFloat(
                this, View.TRANSLATION_Y, 0f, (height + (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin).toFloat()
            )
                .setDuration(duration)
                .start()
        }
    }
}
