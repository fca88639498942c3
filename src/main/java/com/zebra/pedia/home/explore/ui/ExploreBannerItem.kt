/*
 * Draws the explore tab's banner as a full-width, cropped image inside a lazy grid item. When the
 * banner is shown it reports an exposure event, and when tapped it reports a click event; both
 * carry the banner's jump URL. On a tap the same URL is passed to the optional onClickGame
 * callback. The image URL comes from shared State, so changes to it recompose the image.
 */
package com.zebra.pedia.home.explore.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.noRippleAndDebouncedClickable
import com.vallenix.android.zebraenglish.compose.util.exposureDefaultVisibilityOnResume
import com.zebra.pedia.home.explore.data.ExploreTabVO
import unnamed.Analytics
import unnamed.DrawableResourceIds4

class ExploreBannerItem(
    private val listState: LazyGridState,
    private val exploreTabData: State<ExploreTabVO?>,
    private val onClickGame: ((url: String?) -> Unit)?
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {

        Column(
            verticalArrangement = Arrangement.Top,
        ) {

            // Height follows width through aspectRatio(2.504f), so a 360 dp wide banner is about
            // 143.8 dp tall. The placeholder drawable is used both while loading and as the
            // fallback. Scrolling is reported through a lambda, so listState is read each time it
            // is asked.
            ZebraImage(
                exploreTabData.value?.banner?.imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.504f)
                    .exposureDefaultVisibilityOnResume(
                        isScrollingProvider = { listState.isScrollInProgress },
                        exposureOnResume = true,
                        onExposure = {
                            Analytics.reportEvent(
                                "/expose/ExtensiveStudying/bannerAd",
                                "jumpurl" to exploreTabData.value?.banner?.url
                            )
                        }
                    )
                    .noRippleAndDebouncedClickable(
                        enabled = true,
                        onClickLabel = null,
                        role = null,
                        debounceTime = 500L
                    ) {
                        // Banner data is read when the tap happens, not captured when composed, so
                        // the URL reported and forwarded is the current one; with no banner both
                        // are null.
                        Analytics.reportEvent(
                            "/click/ExtensiveStudying/bannerAd",
                            "jumpurl" to exploreTabData.value?.banner?.url
                        )
                        // The click event is reported even when onClickGame is null; only the
                        // callback is skipped.
                        onClickGame?.invoke(exploreTabData.value?.banner?.url)
                    },
                contentScale = ContentScale.Crop,
                placeHolderId = DrawableResourceIds4.card_explore_game_enter_placeholder,
                fallbackImgId = DrawableResourceIds4.card_explore_game_enter_placeholder
            )
        }
    }
}
