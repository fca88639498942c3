/*
 * Loading-state check that simply forwards to the view model's isLoading.
 */
package com.zebra.android.ui.loading.helper

internal class OnCreateIsLoading(
    private val viewModel: ListViewModel<*>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.isLoading()
    }
}
