/*
 * Sample screens that exercise the app's shared Compose UI pieces: a pull-to-refresh list, a
 * loading-state wrapper, title bars, buttons, loading indicators and an empty full-screen state.
 * Four of the six functions are @Preview functions that take no input and hold any state they need
 * with remember. The pull-refresh sample instead takes its busy flag, rows and reload callback
 * from the caller. The loading sample is the only time-driven one: it starts in LOADING, a
 * LaunchedEffect switches it to SUCCESS after two seconds, and its retry callback, if called, sets
 * LOADING again so another two-second effect runs. Click handlers in the samples are empty
 * lambdas.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallenix.android.zebraenglish.compose.ui.BasicTitleBar
import com.vallenix.android.zebraenglish.compose.ui.EmptyFullScreenView
import com.vallenix.android.zebraenglish.compose.ui.LoadStatus
import com.vallenix.android.zebraenglish.compose.ui.LottieLoadingView
import com.vallenix.android.zebraenglish.compose.ui.LoadingComponent
import com.vallenix.android.zebraenglish.compose.ui.TitleBar
import com.vallenix.android.zebraenglish.compose.ui.ZButtonDecoration
import com.vallenix.android.zebraenglish.compose.ui.ZButtonWithContent
import com.vallenix.android.zebraenglish.compose.ui.ZButtonWithDrawableRes
import com.vallenix.android.zebraenglish.compose.ui.ZLoadingView
import com.vallenix.android.zebraenglish.compose.ui.ZPosition
import com.vallenix.android.zebraenglish.compose.ui.ZebraPullRefresh
import com.zebra.android.ui.loading.bean.ZLoadingViewMode

import kotlinx.coroutines.delay

import unnamed.ColorResourceIds
import unnamed.DrawableResIds

@Composable
fun zebraPullRefreshSamples(
    isBusy: State<Boolean>,
    content: List<String>,
    loadData: () -> Unit,
) {
    // ZebraPullRefresh receives the caller's busy State and loadData. The sample never changes
    // isBusy or content itself, so the caller has to set isBusy while loading, clear it afterwards
    // and supply new rows for the indicator and list to update.
    ZebraPullRefresh(isBusy, loadData) {
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .background(colorResource(id = ColorResourceIds.global_gray_bg)),
        ) {
            // Each string produces a white, centered 24 sp row with 40 dp vertical padding,
            // followed by a 0.5 dp gray divider, so the last row also gets a divider under it.
            items(content) {
                Text(
                    text = it,
                    textAlign = TextAlign.Center,
                    color = colorResource(id = ColorResourceIds.black),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(vertical = 40.dp)
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(colorResource(id = ColorResourceIds.global_gray_stroke))
                )
            }
        }
    }
}



/**
 * Reads value from the MutableState. When this is called during composition, as in
 * loadingComponentSamples, the read subscribes that composable to the state, so a later write to
 * statusState.value recomposes it.
 */
fun currentStatus(state: MutableState<LoadStatus>): LoadStatus {
    return state.value
}

@Preview(showBackground = true)
@Composable
fun loadingComponentSamples() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // remember keeps both states across recompositions. Without it, each recomposition would
        // create a fresh LOADING state and the two-second cycle would start over.
        val statusState = remember {
            mutableStateOf(LoadStatus.LOADING)
        }

        val finishedState = remember {
            mutableStateOf(false)
        }

        // Retry handler: setting LOADING brings the if-branch below back into composition, which
        // launches a new effect and another two-second wait before SUCCESS.
        val setLoadStatus = { statusState.value = LoadStatus.LOADING }

        // status is read again on every composition, so LoadingComponent always gets the value
        // current for that recomposition.
        val status = currentStatus(statusState)

        LoadingComponent(
            status,
            onRetry = setLoadStatus,
            content = {}
        )

        // The effect only exists while the status is LOADING; after the two-second delay it marks
        // the load a success, which leaves this branch and shows the loaded content.
        if (statusState.value == LoadStatus.LOADING) {
            // The effect is keyed on the status value, so a change to it cancels and restarts the
            // coroutine. Once SUCCESS is written, the branch leaves composition and this effect is
            // cancelled, but only after its last write.
            LaunchedEffect(key1 = statusState.value) {
                delay(2000)
                finishedState.value = true
                statusState.value = LoadStatus.SUCCESS
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun titleBarSamples() {
    // One scroll state covers the whole column, so the six bars and their 50 dp spacers can scroll
    // when together they are taller than the screen.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(colorResource(id = ColorResourceIds.white)),
        verticalArrangement = Arrangement.Top
    ) {
        // Shared no-op handlers. Every TitleBar below takes the same lambdas, so clicks on the
        // bars do nothing.
        val onLeftClick = {}
        val onRightClick = {}
        val onTitleClick = {}

        Spacer(modifier = Modifier.height(50.dp))
        // No height argument is passed, so this bar uses TitleBar's default height. The next two
        // samples set 44 dp, converted from a Float with 44f.dp.
        TitleBar(
            title = "Simple TitleBar",
            backgroundColor = colorResource(id = ColorResourceIds.global_gray_bg),
            onLeftDrawableClick = onLeftClick,
            onTitleClick = onTitleClick
        )

        Spacer(modifier = Modifier.height(50.dp))
        TitleBar(
            title = "Right Drawable",
            height = 44f.dp,
            backgroundColor = colorResource(id = ColorResourceIds.global_gray_bg),
            rightDrawableId = DrawableResIds.ic_all_gift_line,
            onLeftDrawableClick = onLeftClick,
            onRightDrawableClick = onRightClick,
            onTitleClick = onTitleClick
        )

        Spacer(modifier = Modifier.height(50.dp))
        TitleBar(
            title = "L&R Drawable",
            height = 44f.dp,
            leftDrawableId = DrawableResIds.ic_all_ai_line,
            rightDrawableId = DrawableResIds.ic_all_gift_line,
            backgroundColor = colorResource(id = ColorResourceIds.global_gray_bg),
            onLeftDrawableClick = onLeftClick,
            onRightDrawableClick = onRightClick,
            onTitleClick = onTitleClick
        )

        Spacer(modifier = Modifier.height(50.dp))
        // leftDrawableId is set to null and no left click is passed, showing a bar with only a title.
        TitleBar(
            title = "Only Title",
            leftDrawableId = null,
            backgroundColor = colorResource(id = ColorResourceIds.global_gray_bg),
            onTitleClick = onTitleClick
        )

        Spacer(modifier = Modifier.height(50.dp))
        // Same as the first sample except that the background is the raw Color.Red rather than a
        // color resource.
        TitleBar(
            title = "Custom bg color",
            backgroundColor = Color.Red,
            onLeftDrawableClick = onLeftClick,
            onTitleClick = onTitleClick
        )

        Spacer(modifier = Modifier.height(50.dp))
        // Zero content padding and empty left and right slots leave an 80 dp bar that only shows
        // the title.
        BasicTitleBar(
            title = "Custom content",
            height = 80.dp,
            contentPadding = PaddingValues(0.dp),
            leftContent = {},
            rightContent = {},
            onTitleClick = onTitleClick
        )
    }
}

@Preview()
@Composable
fun zButtonSamples() {
    // The column centers each button horizontally and scrolls vertically, so the eight samples fit
    // on small screens.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val onClick = {}

        Spacer(modifier = Modifier.height(50.dp))
        // This is the only button with a fixed size, 200 by 48 dp. The others set only a height
        // and horizontal padding, so no modifier fixes their width.
        ZButtonWithDrawableRes(
            text = "Main Style",
            decoration = ZButtonDecoration.DEFAULT,
            onClick = onClick,
            modifier = Modifier.size(200.dp, 48f.dp),
        )

        Spacer(modifier = Modifier.height(50.dp))
        // Float values become Dp with .dp at each use: 48 dp tall with 30 dp on start and end.
        // Padding comes after height in the chain, so the 30 dp insets sit inside the 48 dp tall
        // node.
        val buttonHeight = 48f
        val buttonEdge = 30f
        ZButtonWithDrawableRes(
            text = "Second Style",
            decoration = ZButtonDecoration.SECONDARY,
            onClick = onClick,
            modifier = Modifier
                .height(buttonHeight.dp)
                .padding(start = buttonEdge.dp, end = buttonEdge.dp),
        )

        Spacer(modifier = Modifier.height(50.dp))
        ZButtonWithDrawableRes(
            text = "Inactive Style",
            decoration = ZButtonDecoration.OUTLINED,
            onClick = onClick,
            modifier = Modifier
                .height(buttonHeight.dp)
                .padding(start = buttonEdge.dp, end = buttonEdge.dp),
        )

        Spacer(modifier = Modifier.height(50.dp))
        ZButtonWithDrawableRes(
            text = "Warn Style",
            decoration = ZButtonDecoration.OUTLINED_WHITE,
            onClick = onClick,
            modifier = Modifier
                .height(buttonHeight.dp)
                .padding(start = buttonEdge.dp, end = buttonEdge.dp),
        )

        Spacer(modifier = Modifier.height(50.dp))
        // Same decoration as the first button with enable = false, to show the disabled look.
        ZButtonWithDrawableRes(
            text = "Main Style disabled",
            decoration = ZButtonDecoration.DEFAULT,
            enable = false,
            onClick = onClick,
            modifier = Modifier
                .height(buttonHeight.dp)
                .padding(start = buttonEdge.dp, end = buttonEdge.dp),
        )

        Spacer(modifier = Modifier.height(50.dp))
        ZButtonWithDrawableRes(
            text = "Main Style with left drawable",
            decoration = ZButtonDecoration.DEFAULT,
            drawableResId = DrawableResIds.ic_all_gift_line,
            onClick = onClick,
            modifier = Modifier
                .height(buttonHeight.dp)
                .padding(start = buttonEdge.dp, end = buttonEdge.dp),
        )

        Spacer(modifier = Modifier.height(50.dp))
        // Same as the previous button except drawablePosition = RIGHT. The previous button leaves
        // the position at its default.
        ZButtonWithDrawableRes(
            text = "Main Style with right drawable",
            decoration = ZButtonDecoration.DEFAULT,
            drawableResId = DrawableResIds.ic_all_gift_line,
            onClick = onClick,
            modifier = Modifier
                .height(buttonHeight.dp)
                .padding(start = buttonEdge.dp, end = buttonEdge.dp),
            drawablePosition = ZPosition.Horizontal.RIGHT,
        )

        Spacer(modifier = Modifier.height(50.dp))
        // This button takes a composable slot instead of a drawable resource id. The empty lambda
        // emits nothing, so only the text is drawn.
        ZButtonWithContent(
            decoration = ZButtonDecoration.DEFAULT,
            onClick = onClick,
            modifier = Modifier
                .height(buttonHeight.dp)
                .padding(start = buttonEdge.dp, end = buttonEdge.dp),
            drawableContent = {},
            text = "Main Style with custom content"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun zLoadingViewSamples() {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(50.dp))
        // Default mode with a message containing two \n breaks, so the text spans three lines.
        ZLoadingView(
            text = "加载中加载中加载中\n正在跳转\n到微信"
        )
        Spacer(modifier = Modifier.height(50.dp))
        // GLOBAL_WHITE mode with no text argument passed.
        ZLoadingView(
            mode = ZLoadingViewMode.GLOBAL_WHITE,
        )

        Spacer(modifier = Modifier.height(50.dp))
        // LottieLoadingView with every parameter at its default.
        LottieLoadingView()
    }
}



/**
 * "Empty Page" is passed positionally as the first parameter, and the remaining arguments are
 * named.
 */
@Composable
fun emptyFullScreenViewSamples() {
    // Back button hidden, with empty click actions, so only the empty-state body is shown.
    EmptyFullScreenView(
        "Empty Page", buttonText = "Reload", showBackButton = false, onButtonClick = {}, onViewClick = {}
    )
}
