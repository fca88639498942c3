/*
 * Adapts a no-argument callback into a function object that simply runs it when invoked.
 */
package com.vallenix.android.zebraenglish.download

private class CheckPermissionAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
