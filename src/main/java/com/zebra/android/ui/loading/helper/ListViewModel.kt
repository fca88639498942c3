package com.zebra.android.ui.loading.helper

/**
 * View model of a paged list: the first page comes from [refresh] and the next ones from
 * [loadMore], each as a success flag and the page's items.
 */
interface ListViewModel<T> {
    suspend fun refresh(): Pair<Boolean, List<T>>

    suspend fun loadMore(): Pair<Boolean, List<T>>

    fun hasData(): Boolean

    fun isLoading(): Boolean
}
