/*
 * Suspends a coroutine until an Animator stops. Either the cancel or the end callback resumes the
 * waiting continuation, then queues onEnd in the lifecycle scope.
 */
package com.vallenix.android.zebra.watchdog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SafeEndAnimatorListener(
    private val continuation: CancellableContinuation<Unit>,
    private val scope: LifecycleCoroutineScope,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        // Resume only while the continuation is still active
        if (continuation.isActive) continuation.resume(Unit)
        // launchWhenStarted holds onEnd back until the lifecycle is at least STARTED, so it does
        // not run while the screen is stopped.
        scope.launchWhenStarted {
            safeEndCancelBlock(onEnd)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // The isActive check keeps a continuation that is already resumed or cancelled from being
        // resumed again.
        if (continuation.isActive) continuation.resume(Unit)
        scope.launchWhenStarted {
            safeEndEndBlock(onEnd)
        }
    }
}
