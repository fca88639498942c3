/*
 * Resumes the continuation on the first onResume that follows an onPause, and detaches itself
 * first so it resumes only once.
 */
package com.vallenix.android.zebra.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class NextResumeObserver(
    private val lifecycle: Lifecycle,
    private val continuation: CancellableContinuation<Unit>
) : DefaultLifecycleObserver {

    /**
     * Stays false until a pause, so the catch-up onResume a lifecycle sends to an observer added
     * while already resumed is ignored.
     */
    private var paused = false

    override fun onPause(owner: LifecycleOwner) {
        paused = true
    }

    override fun onResume(owner: LifecycleOwner) {
        if (paused) {
            lifecycle.removeObserver(this)
            continuation.resume(Unit)
        }
    }
}
