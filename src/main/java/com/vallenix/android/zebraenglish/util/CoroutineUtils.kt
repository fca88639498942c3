/*
 * Ties coroutine suspension to an Android lifecycle: awaitAtLeastStarted parks until the owner
 * reaches STARTED, and lifecycleAwareDelay uses it to count only started time.
 */
package com.vallenix.android.zebraenglish.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

suspend fun awaitAtLeastStarted(owner: LifecycleOwner?) {
    // A null owner means no waiting and no delay at all.
    owner ?: return

    if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        suspendCancellableCoroutine<Unit> { continuation ->
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    continuation.resume(Unit)
                }
            })
        }
    }
}

// 只在 STARTED 状态下计时，未 STARTED 时挂起等待，等待期间不计入时间
suspend fun lifecycleAwareDelay(
    owner: LifecycleOwner?,
    time: Long,
    step: Long = 50L,
) {
    owner ?: return

    var curr = 0L
    // Time advances in whole steps, so time=120 with step=50 runs three steps, about 150 ms of
    // started time.
    while (curr < time) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            delay(step)
            curr += step
        } else {
            awaitAtLeastStarted(owner)
        }
    }

    // Ensures the caller resumes only while the owner is at least STARTED.
    awaitAtLeastStarted(owner)
}
