package com.zebra.android.ui.loading.helper

/**
 * Loads the pages of a list: [firstLoad] for a refresh and [secondLoad] for the next page. Each
 * result is handed to [handleNetworkResult] with the action that finishes the refresh or load-more
 * of the layout, which gets whether the load succeeded.
 */
class ListLoadingViewHelper(
    private val firstLoad: suspend () -> Pair<Boolean, List<*>>,
    private val secondLoad: suspend () -> Pair<Boolean, List<*>>,
) {
    suspend fun refresh(): Pair<Boolean, List<*>> = firstLoad()

    suspend fun loadMore(): Pair<Boolean, List<*>> = secondLoad()

    fun handleNetworkResult(result: Pair<Boolean, List<*>>, action: ((Boolean) -> Unit)?) {
        action?.invoke(result.first)
    }
}
