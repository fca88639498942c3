/*
 * LazyColumn content builder that adds one item per string, in list order, each drawn by a new
 * ZebraPullRefreshItem; an empty list adds no rows.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.foundation.lazy.LazyListScope

class ZebraPullRefreshItems(private val items: List<String>) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        items.forEach { str ->
            lazyListScope.item {
                with(ZebraPullRefreshItem(itemText = str)) { Content() }
            }
        }
    }
}
