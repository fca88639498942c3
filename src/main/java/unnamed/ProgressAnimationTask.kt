/*
 * Runnable that slides the control's node container along Y, from the progress view's bottom
 * margin to that margin plus the container's and progress view's heights, over the given duration.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.zebra.video.player.features.control.DefaultControlView

class ProgressAnimationTask(
	val control: DefaultControlView,
	val duration: Long
) : Runnable {
	override fun run() {
		ObjectAnimator.ofFloat(
			control.binding.nodeContainer,
			View.TRANSLATION_Y,
			(control.binding.progressView.layoutParams as ViewGroup.MarginLayoutParams)
				.bottomMargin.toFloat(),
			(
				control.binding.nodeContainer.height +
				control.binding.progressView.height +
				(control.binding.progressView.layoutParams as ViewGroup.MarginLayoutParams)
					.bottomMargin
			).toFloat()
		).setDuration(duration).start()
	}
}
