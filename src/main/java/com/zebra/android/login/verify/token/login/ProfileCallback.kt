/*
 * Turns an ApiCallback for a Profile into a coroutine resumption. Success resumes with the
 * profile, and a null error resumes with null. A non-null error resumes with that exception, but
 * only while the continuation is still active.
 */
package com.zebra.android.login.verify.token.login

import com.vallenix.android.zebraenglish.account.data.Profile
import kotlinx.coroutines.CancellableContinuation
import unnamed.ApiCallback
import unnamed.safeResume
import kotlin.coroutines.resumeWithException

class ProfileCallback(
    val continuation: CancellableContinuation<Profile?>,
) :
    ApiCallback<Profile>() {
    override fun onSuccess(data: Profile) {
        continuation.safeResume(data)
    }

    override fun onError(reason: Throwable?) {
        if (reason == null) {
            continuation.safeResume(null)
        } else {
            // The active check keeps a continuation that was already cancelled or resumed from
            // being resumed again.
            if (continuation.isActive) {
                continuation.resumeWithException(reason)
            }
        }
    }
}
