/*
 * Shows the overlay drawn over the member page, chosen by the view model's memberTabPageState.
 * Each new state value recomposes the Box. INITIAL draws a centered loading animation, and FAILED
 * draws a full-screen retry view.
 */
package com.vallenix.android.encyclopedia.member

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.zebraenglish.compose.ui.EmptyFullScreenView
import com.vallenix.android.zebraenglish.compose.ui.LottieLoadingView
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager

@Composable
fun InitEmptyViewContent(fragment: HomeMemberFragment) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The no-argument collectAsState reads from a StateFlow, so the first composition already
        // has the current state.
        val state by fragment.viewModel.memberTabPageState.collectAsState()
        when(state) {
            HomeMemberTabPageState.INITIAL -> {
                // Alignment.Center is applied through the outer Box's scope, which centers the
                // animation in the full-size area.
                Box(modifier = Modifier.align(Alignment.Center)){
                    LottieLoadingView()
                }
            }
            HomeMemberTabPageState.FAILED -> {
                // On failure the whole area is replaced by a retry screen whose button calls
                // EmptyViewRetryAction for this fragment.
                EmptyFullScreenView(
                    emptyMessage = stringResource(id = R.string.home_learn_load_failed_desc),
                    buttonText = stringResource(id = R.string.home_learn_load_failed_button),
                    onButtonClick = EmptyViewRetryAction(fragment)
                )

            }
            else -> {}
        }
    }


}
