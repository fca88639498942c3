/*
 * Suspend loader that hands the first load to the view model's refresh.
 */
package com.zebra.android.ui.loading.helper

internal class OnCreateFirstLoad(
    private val viewModel: ListViewModel<*>
) : suspend () -> Pair<Boolean, List<*>> {
    override suspend fun invoke(): Pair<Boolean, List<*>> {
        return viewModel.refresh()
    }
}
