/*
 * Shows one of several composable slots in a full-screen, centred Box, chosen by the current
 * LoadStatus. Two convenience overloads lead into the slot-based one. The retry overload passes
 * onRetry as both click handlers to the two-handler overload. That overload fills the loading slot
 * with a Lottie animation and the failure slot with a themed empty view, and uses the caller's
 * content for both INIT and SUCCESS. A preview walks the status through loading, failure, retry
 * and success.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager
import com.zebra.android.ui.loading.LottieLoadingView
import kotlinx.coroutines.delay

/**
 * A null loadingStyle falls back to COLORFUL. Because INIT also shows content, the caller's
 * content is visible before any load starts.
 */
@Composable
fun LoadingComponent(
    loadingStatus: LoadStatus,
    loadingStyle: LottieLoadingView.Style? = LottieLoadingView.Style.COLORFUL,
    onViewClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    LoadingComponent(
        loadingStatus = loadingStatus,
        loadingContent = {
            LottieLoadingView(
                animStyle = loadingStyle ?: LottieLoadingView.Style.COLORFUL,
            )
        },
        failedContent = {
            EmptyFullScreenView(
                imageResId = ComposeThemeManager.getZebraUiTheme().loadingViewTheme.get().emptyImage,
                onButtonClick = onButtonClick,
                onViewClick = onViewClick
            )
        },
        initContent = content,
        successContent = content
    )
}

@Composable
fun LoadingComponent(
    loadingStatus: LoadStatus,
    loadingStyle: LottieLoadingView.Style? = LottieLoadingView.Style.COLORFUL,
    onRetry: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Tapping anywhere on the failure view and tapping its button both call the same retry
    // callback.
    LoadingComponent(
        loadingStatus = loadingStatus,
        loadingStyle = loadingStyle,
        onViewClick = onRetry,
        onButtonClick = onRetry,
        content = content
    )
}

/**
 * With its defaults, this base overload shows a spinner for INIT as well as LOADING, unlike the
 * overloads above.
 */
@Composable
fun LoadingComponent(
    loadingStatus: LoadStatus,
    loadingContent: @Composable () -> Unit = {
        LottieLoadingView()
    },
    failedContent: @Composable () -> Unit = {
        EmptyFullScreenView()
    },
    initContent: @Composable () -> Unit = {
        LottieLoadingView()
    },
    successContent: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Any status outside these four branches leaves the box empty.
        when (loadingStatus) {
            LoadStatus.LOADING -> loadingContent()
            LoadStatus.FAILED -> failedContent()
            LoadStatus.INIT -> initContent()
            LoadStatus.SUCCESS -> successContent()
            else -> {}
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewLoadingComponent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        var status by remember { mutableStateOf(LoadStatus.LOADING) }
        // failedOnce is remembered across retries, so the first simulated load fails and the next
        // one succeeds.
        var failedOnce by remember { mutableStateOf(false) }

        // The content is empty, so SUCCESS renders a blank screen.
        LoadingComponent(
            loadingStatus = status,
            onRetry = {
                status = LoadStatus.LOADING
            }
        ) {
        }

        // Example: LOADING, then after 3s FAILED with failedOnce set to true. Retry sets LOADING
        // again, the effect launches anew, and after 3s the status becomes SUCCESS.
        if (status == LoadStatus.LOADING) {
            // 模拟网络加载
            LaunchedEffect(status) {
                delay(3000) // 模拟3秒加载
                // 模拟第一次失败，第二次成功的场景
                if (failedOnce) {
                    status = LoadStatus.SUCCESS
                } else {
                    failedOnce = true
                    status = LoadStatus.FAILED
                }
            }
        }
    }
}
