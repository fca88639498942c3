/*
 * Fills a lazy vertical grid for the explore tab from the current ExploreTabVO. When not in HD
 * mode and the banner has an image URL, a full-width banner item comes first. Then each CardSet
 * becomes one grid item wrapped in ExploreCardItem with its list index. The click, exposure and
 * login inputs are handed to those items unchanged.
 */
package com.zebra.pedia.home.explore.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import com.zebra.pedia.home.explore.data.CardSet
import com.zebra.pedia.home.explore.data.ExploreTabVO

/**
 * Each invoke reads exploreTabData.value afresh, so the emitted items follow the data present at
 * that call.
 */
internal class ExploreGridScopeLambda(
    private val isHD: Boolean,
    private val exploreTabData: State<ExploreTabVO?>,
    private val listState: LazyGridState,
    private val onClickGame: (String) -> Unit,
    private val cardClick: (Int, CardSet) -> Unit,
    private val onExposure: (CardSet) -> Unit,
    private val dirty: Int,
    private val isLogin: State<Boolean>
) : Function1<LazyGridScope, Unit> {
    public override fun invoke(lazyVerticalGrid: LazyGridScope) {
        if (!this.isHD) {
            val exploreTabVO = exploreTabData.value
            // A null tab, banner or empty imageUrl skips the banner; its click callback drops null
            // URLs before onClickGame.
            if (
                !exploreTabVO?.banner?.imageUrl.isNullOrEmpty()
            ) {
                // The banner spans the whole row of the grid
                val bannerItem = ExploreBannerItem(
                    listState = listState,
                    exploreTabData = exploreTabData,
                    onClickGame = { url -> url?.let(onClickGame) }
                )
                lazyVerticalGrid.item(
                    span = { GridItemSpan(maxLineSpan) },
                    content = { bannerItem(this) }
                )
            }
        }
        val exploreTabVO2: ExploreTabVO? = exploreTabData.value
        if (exploreTabVO2 != null) {
            val cardSets: List<CardSet>? =
                exploreTabVO2.cardSets
            // A tab without cardSets yields only the banner, if any.
            if (cardSets == null) {
                return
            }
            var cardIndex: Int = 0
            for (next in cardSets) {
                val nextCardIndex: Int = cardIndex + 1
                // The counter goes negative only by wrapping past Int.MAX_VALUE, and then the loop
                // throws.
                if (cardIndex < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                // Indices are zero-based in card order, so the third card set gets 2 whether or
                // not a banner precedes it.
                val cardItem = ExploreCardItem(
                    index = cardIndex,
                    cardSet = next,
                    cardClick = cardClick,
                    listState = listState,
                    onExposure = onExposure,
                    isHD = isHD,
                    isLogin = isLogin
                )
                // Card items keep the default one-column span.
                lazyVerticalGrid.item(
                    content = { cardItem(this) }
                )
                cardIndex = nextCardIndex
            }
        }
    }
}
