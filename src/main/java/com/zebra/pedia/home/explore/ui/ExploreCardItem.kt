/*
 * Turns one card set into a lazy grid item by calling ExploreCard, passing scroll state as a
 * provider and unwrapping login state.
 */
package com.zebra.pedia.home.explore.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zebra.pedia.home.explore.data.CardSet

class ExploreCardItem(
    private val index: Int,
    private val cardSet: CardSet,
    private val cardClick: ((index: Int, cardSet: CardSet) -> Unit)?,
    private val listState: LazyGridState,
    private val onExposure: ((cardSet: CardSet) -> Unit)?,
    private val isHD: Boolean,
    private val isLogin: State<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Reading isLogin.value here recomposes the card when login changes, while
        // isScrollingProvider reads listState only when ExploreCard asks.
        ExploreCard(
            index = index,
            cardSet = cardSet,
            cardClick = cardClick,
            isScrollingProvider = { listState.isScrollInProgress },
            onExposure = onExposure,
            isHD = isHD,
            isLogin = isLogin.value
        )
    }
}
