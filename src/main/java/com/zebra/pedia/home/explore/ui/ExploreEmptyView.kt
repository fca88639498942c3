/*
 * Chooses what fills the whole area from the view model's page state. It shows a centered loading
 * animation while the state is initial, a full-screen failure message whose button calls refresh,
 * or a login prompt. For the list state and any other value it draws nothing. Reading the state
 * through collectAsState makes this composable recompose whenever the state flow emits.
 */
package com.zebra.pedia.home.explore.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallenix.android.zebraenglish.compose.ui.EmptyFullScreenView
import com.vallenix.android.zebraenglish.compose.ui.LottieLoadingView
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager
import com.zebra.pedia.home.explore.ExploreTabPageState
import com.zebra.pedia.home.explore.HomeExploreViewModel
import unnamed.DrawableResources
import unnamed.StringResources9

@Composable
fun ExploreEmptyView(viewModel: HomeExploreViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Reading value inside the composition subscribes to the flow, so a state change redraws
        // the matching branch.
        when (viewModel.explorePageState.collectAsState().value) {
            ExploreTabPageState.INITIAL -> {
                // The inner Box is aligned to the center of the full-size parent, so the loader
                // sits in the middle whatever its own size.
                Box(modifier = Modifier.align(Alignment.Center)) {
                    LottieLoadingView()
                }
            }

            ExploreTabPageState.FAILED -> {
                // The retry button reloads through the view model, and the image comes from the
                // current Zebra UI theme's loading view theme.
                EmptyFullScreenView(
                    emptyMessage = stringResource(StringResources9.home_explore_load_failed_desc),
                    imageResId = ComposeThemeManager.getZebraUiTheme().loadingViewTheme.get().emptyImage,
                    buttonText = stringResource(StringResources9.home_explore_load_failed_button),
                    onButtonClick = {
                        viewModel.refresh()
                    }
                )
            }

            ExploreTabPageState.LOGIN -> {
                EmptyFullScreenView(
                    emptyMessage = stringResource(StringResources9.home_explore_to_login_desc),
                    imageResId = DrawableResources.ic_home_tab_empty_login,
                    buttonText = stringResource(StringResources9.home_explore_to_login_button),
                    onButtonClick = {}
                )
            }

            // Draws nothing here, so the outer Box stays empty.
            ExploreTabPageState.EXPLORE_LIST -> {}

            else -> {}
        }
    }
}
