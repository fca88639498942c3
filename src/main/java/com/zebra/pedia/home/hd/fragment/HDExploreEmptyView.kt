/*
 * Renders a full-size box whose content follows the view model's explore page state: a retry view
 * on failure, a login prompt when logged out, and a centered loading animation initially. The
 * state is read through collectAsState, so each new value recomposes the box and switches the
 * shown view.
 */
package com.zebra.pedia.home.hd.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallenix.android.zebraenglish.compose.ui.EmptyFullScreenView
import com.vallenix.android.zebraenglish.compose.ui.LottieLoadingView
import com.zebra.pedia.home.explore.ExploreTabPageState
import com.zebra.pedia.home.explore.HomeExploreViewModel
import com.zebra.pedia.home.hd.view.FailedView
import unnamed.DrawableResourceIds4
import unnamed.StringResources9

/**
 * HomeExploreViewModel 视图，用于显示与状态相关的视图。
 */
@Composable
fun HDExploreEmptyView(viewModel: HomeExploreViewModel, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        when (viewModel.explorePageState.collectAsState().value) {
            ExploreTabPageState.FAILED -> {
                FailedView {
                    // Retry goes back to the view model, and the resulting state reaches this view
                    // through the same collected state.
                    viewModel.refresh()
                }
            }

            ExploreTabPageState.LOGIN -> {
                // 未登录
                EmptyFullScreenView(
                    stringResource(StringResources9.home_explore_to_login_desc),
                    imageResId = DrawableResourceIds4.ic_home_tab_empty_login,
                    buttonText = stringResource(StringResources9.home_explore_to_login_button),
                    onButtonClick = { onClick() }
                )
            }

            ExploreTabPageState.INITIAL -> {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    LottieLoadingView()
                }
            }

            // Both the list state and any other state draw nothing, leaving the box empty.
            ExploreTabPageState.EXPLORE_LIST -> {

            }

            else -> {

            }
        }
    }
}
