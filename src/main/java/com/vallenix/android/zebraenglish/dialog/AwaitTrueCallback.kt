/*
 * Wraps a Boolean continuation as a no-argument callback that resumes it with true.
 */
package com.vallenix.android.zebraenglish.dialog

import kotlinx.coroutines.CancellableContinuation
import unnamed.safeResume

class AwaitTrueCallback(val cont: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        cont.safeResume(true)
    }
}
