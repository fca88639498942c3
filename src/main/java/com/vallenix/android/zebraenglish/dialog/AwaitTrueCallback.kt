package com.vallenix.android.zebraenglish.dialog

import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeSafely

/**
 * Invoked as a no-argument callback and resumes the suspended caller with true.
 */
class AwaitTrueCallback(val cont: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        cont.resumeSafely(true)
    }
}
