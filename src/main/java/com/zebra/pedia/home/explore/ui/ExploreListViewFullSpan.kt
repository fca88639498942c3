/*
 * Span function that makes a lazy grid item fill a whole row: in a 3-column grid, maxLineSpan is
 * 3.
 */
package com.zebra.pedia.home.explore.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object ExploreListViewFullSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxLineSpan)
    }
}
