/*
 * Suspend task that refreshes through the helper and lets the helper handle the result with no
 * layout callback.
 */
package com.zebra.android.ui.loading.helper

internal class LoadingTask(
    private val handler: ListLoadingViewHelper,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        val result = handler.refresh()
        handler.handleNetworkResult(
            result = result,
            action = null,
        )
        // Only the Boolean half of the pair is returned.
        return result.first
    }
}
