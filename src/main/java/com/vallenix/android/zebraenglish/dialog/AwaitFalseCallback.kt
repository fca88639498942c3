/*
 * Wraps a Boolean continuation as a no-argument callback that resumes it with false through
 * safeResume.
 */
package com.vallenix.android.zebraenglish.dialog

import kotlinx.coroutines.CancellableContinuation
import unnamed.safeResume

class AwaitFalseCallback(val cont: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        cont.safeResume(false)
    }
}
