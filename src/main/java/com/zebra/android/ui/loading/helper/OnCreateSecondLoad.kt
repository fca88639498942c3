/*
 * Suspend loader that delegates to the view model's loadMore and returns its pair as is.
 */
package com.zebra.android.ui.loading.helper

internal class OnCreateSecondLoad(
    private val viewModel: ListViewModel<*>
) : suspend () -> Pair<Boolean, List<*>> {
    override suspend fun invoke(): Pair<Boolean, List<*>> {
        return viewModel.loadMore()
    }
}
