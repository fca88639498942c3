/*
 * Shows one scrolling notification at a time inside a container. Each new notification first fades
 * out and drops the previous one. It then inflates the layout and, once the layout is measured,
 * scrolls it endlessly across the container. An auto-hide job in the presenter's coroutine scope
 * fades it out after the display duration. The current binding and the auto-hide job are the
 * shared state. If the presenter or its scope is null, no auto-hide is scheduled.
 */
package com.vallenix.zebra.live.module.sale.notification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.vallenix.zebra.live.commerce.databinding.MercLayoutNotificationContentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationModuleView(
    private val container: FrameLayout,
    val presenter: NotificationPresenter?
) : NotificationContract.IView {

    /**
     * Binding shown now; null when nothing is shown or after the auto-hide has run.
     */
    private var currentNotificationLayout: MercLayoutNotificationContentBinding? = null

    private var autoHideCurrentNotificationLayoutCoroutineJob: Job? = null

    companion object {
        private const val NOTIFICATION_FADE_DURATION_IN_MS = 400L
        private const val NOTIFICATION_ANIM_DURATION_PER_CYCLE_IN_MS = 20000L
    }

    override fun showNewNotification(displayNotificationInfo: DisplayNotificationInfo) {
        currentNotificationLayout?.let {
            hideNotificationLayout(it)
            currentNotificationLayout = null
            // Cancelling the old timer stops it from later setting currentNotificationLayout to
            // null while the new notification is showing.
            autoHideCurrentNotificationLayoutCoroutineJob?.cancel()
            autoHideCurrentNotificationLayoutCoroutineJob = null
        }
        val inflater = LayoutInflater.from(container.context)
        val notificationViewBinding =
            MercLayoutNotificationContentBinding.inflate(inflater, container, true)
        notificationViewBinding.notificationContentName.text = displayNotificationInfo.name + "："
        notificationViewBinding.notificationContentMsg.text = displayNotificationInfo.message
        val notificationView = notificationViewBinding.root
        // Hidden until the post block runs, so it is not drawn at an untranslated position before
        // its width is known.
        notificationView.visibility = View.INVISIBLE
        // Runs after layout, so both widths are measured. Example: with a container 1080 wide and
        // a view 600 wide, translationX goes from 1080 to -600, which is 1680 px every 20 s.
        notificationView.post {
            ObjectAnimator.ofFloat(
                notificationView,
                "translationX",
                container.width.toFloat(),
                -notificationView.width.toFloat()
            ).apply {
                duration = NOTIFICATION_ANIM_DURATION_PER_CYCLE_IN_MS
                repeatCount = ObjectAnimator.INFINITE;
                repeatMode = ObjectAnimator.RESTART;
                // The view's tag keeps the endless scroll animator so hideNotificationLayout can
                // stop it.
                notificationView.tag = this
                start()
            }
            notificationView.visibility = View.VISIBLE

            autoHideCurrentNotificationLayoutCoroutineJob =
                presenter?.coroutineScope?.launch(Dispatchers.Main) {
                    delay(displayNotificationInfo.displayDurationInMs)
                    hideNotificationLayout(notificationViewBinding)
                    currentNotificationLayout = null
                }
        }
        currentNotificationLayout = notificationViewBinding
    }

    private fun hideNotificationLayout(notificationViewBinding: MercLayoutNotificationContentBinding) {
        val notificationView = notificationViewBinding.root
        // Skips views already removed, so a view is never faded or removed twice.
        if (notificationView.parent != container) return
        ObjectAnimator.ofFloat(notificationView, "alpha", 1f, 0f).apply {
            duration = NOTIFICATION_FADE_DURATION_IN_MS
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The scroll repeats forever, so it must be cancelled here or it keeps running
                    // after removal.
                    val objectAnimator = notificationView.tag as? ObjectAnimator
                    objectAnimator?.cancel()
                    cancel()
                    notificationView.visibility = View.VISIBLE
                    container.removeView(notificationView)
                }
            })
            start()
        }
    }
}
