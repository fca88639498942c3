/*
 * Resumes a suspended login wait with the helper's login state on the first resume it does not
 * skip, then unregisters itself.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class AuthLoginResumeObserver(
    // 为 true 时跳过下一次 resume
    private val skipResume: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Boolean>,
    private val helper: IAuthLoginHelper
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // A set flag swallows exactly one resume and is cleared, so the following resume delivers
        // the result.
        if (skipResume.element) {
            skipResume.element = false
            return
        }
        owner.lifecycle.removeObserver(this)
        // Only a still-active continuation is resumed, which skips one that is already cancelled
        // or completed.
        if (continuation.isActive) {
            continuation.resume(helper.isLoggedIn())
        }
    }
}
