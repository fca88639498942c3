/*
 * Waits at most timeout milliseconds for the animation to stop. If it does not stop in time,
 * onTimeout is queued to run once the lifecycle is started.
 */
package com.vallenix.android.zebra.watchdog

import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun safeEndTimeoutBlock(
    timeout: Long,
    scope: LifecycleCoroutineScope,
    view: LottieAnimationView,
    onEnd: () -> Unit,
    onTimeout: () -> Unit
) {
    try {
        // A timeout of zero or less throws at once, so control goes straight to onTimeout.
        withTimeout(timeout) {
            safeEndAwaitBlock(view, scope, onEnd)
        }
    } catch (e: TimeoutCancellationException) {
        // Only a timeout is caught here, so any other cancellation still propagates.
        scope.launchWhenStarted {
            safeEndTimeoutCallback(onTimeout)
        }
    }
}
