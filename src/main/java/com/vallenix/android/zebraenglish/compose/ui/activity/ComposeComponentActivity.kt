/*
 * Shows a Compose sample screen for one component, picked by the launching intent's "component"
 * extra. onCreate marks a tracker start, sets the status bar color, reads the component and sets
 * content that collects the view model's items and refreshing flows with lifecycle awareness.
 * ComponentView draws a title bar above an area that picks the sample for that component. Only the
 * pull-refresh sample gets the list, the refresh state and the refresh callback. onResume reports
 * the tracker end, pairing with the start mark.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.compose.ui.TitleBar
import unnamed.ActivitySpeedTracker
import unnamed.ColorResourceIds2
import unnamed.RandomItemsViewModel

class ComposeComponentActivity : ZBBaseActivity() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes.
     */
    private val viewModel: RandomItemsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the start mark comes before the base activity's setup.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        val statusColor = ContextCompat.getColor(this, ColorResourceIds2.global_gray_bg)
        window.statusBarColor = statusColor

        // Precondition: the launching intent must put a ComposeComponent under "component", or
        // this cast throws.
        val component = intent.getSerializableExtra("component") as ComposeComponent
        setContent {
            ComponentView(
                component,
                viewModel.items.collectAsStateWithLifecycle(),
                viewModel.isRefreshing.collectAsStateWithLifecycle(),
                onRefresh = {
                    viewModel.refresh()
                },
                onBackPressed = {
                    onBackPressed()
                }
            )
        }
    }

    @Composable
    private fun ComponentView(
        component: ComposeComponent,
        list: State<List<String>>,
        refreshing: State<Boolean>,
        onRefresh: () -> Unit,
        onBackPressed: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(ColorResourceIds2.global_gray_bg)),
            verticalArrangement = Arrangement.Top
        ) {

            TitleBar(
                component.name,
                onLeftDrawableClick = onBackPressed
            )
            // weight(1f) gives the sample area all the height left below the title bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                when (component) {
                    ComposeComponent.TitleBar -> {
                        titleBarSamples()
                    }

                    ComposeComponent.ZLoadingView -> zLoadingViewSamples()
                    ComposeComponent.ZButton -> zButtonSamples()
                    // list.value is read here, so this composable recomposes when the items
                    // change, while refreshing is passed on as State.
                    ComposeComponent.ZebraPullRefresh -> zebraPullRefreshSamples(
                        refreshing,
                        list.value,
                        onRefresh
                    )

                    ComposeComponent.EmptyFullScreenView -> emptyFullScreenViewSamples()
                    ComposeComponent.LoadingComponent -> loadingComponentSamples()
                    else -> Unit
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one after creation.
        ActivitySpeedTracker.reportEnd(this)
    }
}
