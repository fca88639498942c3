/*
 * Data check that ignores its list argument and asks the view model instead.
 */
package com.zebra.android.ui.loading.helper

internal class OnCreateHasData(
    private val viewModel: ListViewModel<*>
) : (List<*>?) -> Boolean {
    override fun invoke(data: List<*>?): Boolean {
        return viewModel.hasData()
    }
}
