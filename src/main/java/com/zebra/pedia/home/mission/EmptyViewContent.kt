/*
 * Draws the learn tab's full-screen placeholder from the view model's page state. The state is
 * collected inside the Box, so each new state recomposes the body. The initial state shows a
 * centred loading animation. The failed, force-upgrade and login states each show an
 * EmptyFullScreenView with its own message, image and button action. PACK_LIST and any other state
 * leave the Box empty.
 */
package com.zebra.pedia.home.mission

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.vallenix.android.zebraenglish.compose.ui.EmptyFullScreenView
import com.vallenix.android.zebraenglish.compose.ui.LottieLoadingView
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager
import unnamed.R

/**
 * Holds the fragment to read its view model and to hand it to the retry action; calling the
 * instance emits the composable.
 */
class EmptyViewContent(
    private val fragment: HomeLearnFragment
) {

    @Composable
    operator fun invoke() {
        // The context is captured during composition and passed to LoginAction for the login
        // button.
        val context = LocalContext.current
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // collectAsState keeps the subscription while this composable is in the composition,
            // and each emitted value runs the when below again.
            val state = fragment.viewModel.learnTabPageState.collectAsState().value
            when (state) {
                LearnTabPageState.INITIAL -> {
                    Box(Modifier.align(Alignment.Center)) {
                        LottieLoadingView()
                    }
                }
                LearnTabPageState.FAILED -> {
                    // The failed screen takes its image from the current theme's loading view
                    // settings, while the upgrade and login screens use fixed drawables.
                    val loadingViewTheme = ComposeThemeManager.getZebraUiTheme().loadingViewTheme.get()
                    // Retry hands the fragment to RefreshAction so the page can be loaded again from
                    // this screen.
                    EmptyFullScreenView(
                        emptyMessage = stringResource(id = R.string.home_learn_load_failed_desc),
                        imageResId = loadingViewTheme.emptyImage,
                        buttonText = stringResource(id = R.string.home_learn_load_failed_button),
                        onButtonClick = RefreshAction(fragment)
                    )
                }
                LearnTabPageState.FORCE_UPGRADE -> {
                    EmptyFullScreenView(
                        emptyMessage = stringResource(id = R.string.home_learn_upgrade_desc),
                        imageResId = R.drawable.ic_home_tab_empty_upgrade,
                        buttonText = stringResource(id = R.string.home_learn_upgrade_button),
                        onButtonClick = UpgradeAction
                    )
                }
                LearnTabPageState.LOGIN -> {
                    EmptyFullScreenView(
                        emptyMessage = stringResource(id = R.string.home_learn_to_login_desc),
                        imageResId = R.drawable.ic_home_tab_empty_login,
                        buttonText = stringResource(id = R.string.home_learn_to_login_button),
                        onButtonClick = LoginAction(context)
                    )
                }
                // Nothing is drawn here for the pack list, so the Box stays blank in that state.
                LearnTabPageState.PACK_LIST -> {}
                else -> {}
            }
        }
    }
}
