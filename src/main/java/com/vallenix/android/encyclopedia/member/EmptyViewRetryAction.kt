/*
 * Acts as a no-argument callback that reloads member content by calling the fragment's view model
 * refresh.
 */
package com.vallenix.android.encyclopedia.member

internal class EmptyViewRetryAction(
    private val fragment: HomeMemberFragment
) : () -> Unit {
    override fun invoke() = fragment.run {
        invokeRetry()
    }

    private fun invokeRetry() {
        fragment.viewModel.refresh()
    }


}
