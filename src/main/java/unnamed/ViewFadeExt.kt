package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Fades this view out over [duration] ms, then sets it GONE and runs [onEnd].
 */
fun View.makeGone(duration: Long = 0L, onEnd: (() -> kotlin.Unit)? = null) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                onEnd?.invoke()
            }
        })
        .start()
}

/**
 * Sets this view VISIBLE and fades it in over [duration] ms, then runs [onEnd].
 */
fun View.makeVisible(duration: Long = 0L, onEnd: (() -> kotlin.Unit)? = null) {
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }
        })
        .start()
}
