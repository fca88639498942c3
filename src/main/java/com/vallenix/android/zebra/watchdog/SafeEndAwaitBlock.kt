/*
 * Suspends the caller until the Lottie view's animation ends or is cancelled. It does this by
 * registering a listener that resumes this coroutine and passes onEnd along.
 */
package com.vallenix.android.zebra.watchdog

import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun safeEndAwaitBlock(
    view: LottieAnimationView,
    scope: LifecycleCoroutineScope,
    onEnd: () -> Unit
) {
    suspendCancellableCoroutine<Unit> {
        view.addAnimatorListener(
            SafeEndAnimatorListener(
                it,
                scope,
                onEnd
            )
        )
    }
}
