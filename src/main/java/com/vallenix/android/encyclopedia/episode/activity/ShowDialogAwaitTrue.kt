/*
 * Calls resumeSafely with true on invoke, so a coroutine waiting on the dialog result continues
 * with true.
 */
package com.vallenix.android.encyclopedia.episode.activity

import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeSafely

/**
 * 显示弹窗的挂起操作.
 */
class ShowDialogAwaitTrue(private val continuation: CancellableContinuation<Boolean>) : () -> Unit {
	override fun invoke() {
		continuation.resumeSafely(true)
	}
}
