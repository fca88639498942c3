/*
 * Same adapter declared through Function2: the received Bundle resumes the waiting continuation
 * and the tag is unused.
 */
package com.vallenix.android.zebraenglish.dialog.util

import android.os.Bundle
import kotlinx.coroutines.CancellableContinuation
import unnamed.safeResume

class ShowDialogAwaitListener2(
    private val continuation: CancellableContinuation<Bundle>,
) : Function2<String, Bundle, Unit> {
    override fun invoke(tag: String, bundle: Bundle) = continuation.safeResume(bundle)
}
