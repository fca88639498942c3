/*
 * Adapts a fragment result callback so it resumes a suspended coroutine with the result Bundle,
 * ignoring the tag.
 */
package com.vallenix.android.zebraenglish.dialog.util

import android.os.Bundle
import kotlinx.coroutines.CancellableContinuation
import unnamed.safeResume

class ShowDialogAwaitListener(
    private val continuation: CancellableContinuation<Bundle>,
) : (String, Bundle) -> Unit {
    override fun invoke(tag: String, bundle: Bundle) = continuation.safeResume(bundle)
}
