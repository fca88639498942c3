/*
 * Builds a Compose settings screen where a parent picks a usage time limit and, when enabled, a
 * game usage time limit, each from a modal bottom sheet of options. The activity hands its
 * StateViewModel to Content. Content creates two hidden sheet states and one coroutine scope and
 * shares them with MainContainerView, whose rows open the sheets, and with two ConfigDialog
 * instances, whose picks go back to the view model's update methods. The view model's usageLimit
 * and gameUsageLimit drive both the value shown on each row and which option carries the selected
 * checkbox. Every tap in a sheet hides the sheet first and only then reports the result.
 */
package com.zebra.pedia.addicted

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import unnamed.ActivitySpeedTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.TitleBar
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.vallenix.android.zebraenglish.compose.ui.noRippleClickable
import com.zebra.android.common.util.ProductConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DensityUtils
import unnamed.StatusBarUtil
import unnamed.StateViewModel
import unnamed.UiUtils
import unnamed.commonShadow
import unnamed.toSp

/**
 * Each entry in limitConfig.config becomes one option row, with a Cancel row below them. Tapping
 * an option reports (true, limit), and Cancel reports (false, 0). If config is null, only the
 * Cancel row appears. The layout's own content is empty, so the only visible parts are the scrim
 * and the sheet laid over the screen.
 */
@Composable
fun ConfigDialog(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    limitConfig: AddictedConfig,
    currentLimit: Int,
    sheetClickListener: (Boolean, Int) -> Unit
) {
    val context = LocalContext.current
    // These values are remembered, so the device check runs once per composition. On a special
    // device the sheet gets 32dp padding and 20dp radius on all four corners. Elsewhere it gets
    // 16dp padding, 16dp top corners and square bottom corners.
    val isHD = remember { ProductConfigManager.isSpecialDevice() }
    val padding = remember { if (isHD) 32.dp else 16.dp }
    val topRadius = remember { if (isHD) 20.dp else 16.dp }
    val bottomRadius = remember { if (isHD) 20.dp else 0.dp }
    // On large-screen devices the sheet only takes half of the screen width
    val sheetWidth = if (isHD) {
        // This is not remembered, so the width is recomputed from the current display metrics on
        // every recomposition.
        DensityUtils.pxToDp(context.resources.displayMetrics.widthPixels).dp / 2
    } else {
        DensityUtils.pxToDp(context.resources.displayMetrics.widthPixels).dp
    }
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .width(sheetWidth)
                        .wrapContentHeight()
                ) {
                    // Only the first row gets rounded top corners. Later rows are plain white, so
                    // together they form one card that continues the first row.
                    limitConfig.config?.forEachIndexed { index, limit ->
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .let {
                                if (index > 0) {
                                    it.background(Color.White)
                                } else {
                                    it.background(
                                        Color.White,
                                        RoundedCornerShape(
                                            topStart = topRadius,
                                            topEnd = topRadius
                                        )
                                    )
                                }
                            }
                            .padding(horizontal = padding)
                            .noRippleClickable {
                                // hide() suspends until the sheet has finished closing, so the
                                // listener only runs after the animation ends. If the scope is
                                // cancelled first, the listener is never called.
                                scope.launch {
                                    state.hide()
                                    sheetClickListener(true, limit.limit)
                                }
                            },
                            verticalAlignment = Alignment.CenterVertically) {
                            ZebraText(
                                text = AddictedControlRepo.getLimitText(limit.limit),
                                modifier = Modifier.weight(1f),
                                color = Color.Black,
                                fontSize = 16.dp.toSp()
                            )

                            // The check mark compares values, not positions. If two entries have
                            // the same limit and it matches currentLimit, both rows show as
                            // selected.
                            Image(
                                painter = painterResource(if (limit.limit == currentLimit) R.drawable.ic_round_checkbox_select else R.drawable.ic_round_checkbox_unselect),
                                contentDescription = "",
                                modifier = Modifier.size(24.dp)
                            )

                        }
                    }
                }
                // This 4dp band in the bg_008 colour separates the options from the Cancel row.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .background(colorResource(id = zebra.android.library.R.color.bg_008))
                )
                val cancelText = stringResource(id = R.string.zebra_common_cancel)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(
                            Color.White,
                            RoundedCornerShape(
                                bottomStart = bottomRadius,
                                bottomEnd = bottomRadius
                            )
                        )
                        .padding(horizontal = 16.dp)
                        .noRippleClickable {
                            // The 0 here is not a real limit. The receiver is expected to look at
                            // the false flag.
                            scope.launch {
                                state.hide()
                                sheetClickListener(false, 0)
                            }
                        }
                ) {
                    ZebraText(
                        text = cancelText,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.Black,
                        fontSize = 16.dp.toSp()
                    )
                }
                // Only special devices get this extra 20 spacing below Cancel, so the sheet's
                // rounded bottom corners stand clear of the screen edge.
                if (isHD) {
                    UiUtils.spacerWithHeight(20f, Modifier)
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = state,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Black.copy(0.4f)
    ) {
    }
}

/**
 * The title takes all the width that is left, so a long title is cut to one ellipsized line before
 * the value or the arrow lose space. limitTimeText is a raw limit value, which is turned into
 * display text through AddictedControlRepo.getLimitText. If click is null, tapping the row does
 * nothing.
 */
@Composable
fun ItemView(
    titleText: String,
    limitTimeText: Int,
    click: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp)
            .noRippleClickable { click?.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZebraText(
            text = titleText,
            modifier = Modifier.weight(1f),
            color = Color.Black,
            fontSize = 16.dp.toSp(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        ZebraText(
            text = AddictedControlRepo.getLimitText(limitTimeText),
            modifier = Modifier
                .wrapContentSize()
                .alpha(0.6f),
            color = Color.Black,
            fontSize = 14.dp.toSp(),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Image(
            painter = painterResource(id = R.drawable.addicted_item_thickarrow_right),
            modifier = Modifier.size(16.dp),
            contentDescription = null
        )
    }
}

/**
 * state opens the usage limit sheet, and state1 opens the game usage sheet. The viewModel default
 * comes from the composition's ViewModelStoreOwner. Under this activity's setContent, that owner
 * is the activity, so this is the same instance the activity holds.
 */
@Composable
fun MainContainerView(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    state1: ModalBottomSheetState,
    viewModel: StateViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    // Despite its name, this value is a width fraction. Content fills half the screen width on
    // special devices and the full width elsewhere.
    val padding = remember { if (ProductConfigManager.isSpecialDevice()) 0.5f else 1f }
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            modifier = Modifier
                .fillMaxWidth(padding)
                .fillMaxHeight()
                .padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(15.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .commonShadow()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(vertical = 4.dp)
            ) {
                ItemView(
                    titleText = stringResource(R.string.addicted_control_setting_setting),
                    limitTimeText = viewModel.state.usageLimit
                ) {
                    scope.launch { state.show() }
                }
            }

            // The game row is hidden when the feature is off, but Content still composes its
            // sheet. That sheet simply never gets shown.
            if (AddictedControlRepo.gameUsageTimeEnabled) {
                Spacer(modifier = Modifier.height(15.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .commonShadow()
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .padding(vertical = 4.dp)
                ) {
                    ItemView(
                        titleText = stringResource(R.string.addicted_control_setting_game_usage_time),
                        limitTimeText = viewModel.state.gameUsageLimit,
                    ) {
                        scope.launch { state1.show() }
                    }
                }
            }

            // This weighted spacer fills the leftover height, which pins the explanatory message
            // to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            ZebraText(
                text = stringResource(
                    id = R.string.addicted_control_setting_message
                ),
                modifier = Modifier.alpha(0.4f),
                color = Color.Black,
                fontSize = 14.dp.toSp()
            )

            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}

@Composable
fun Content(
    viewModel: StateViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    onBackClick: () -> Unit
) {

    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = zebra.android.library.R.color.global_gray_bg))
    ) {
        // Both sheets start hidden. Because their states are remembered here, the rows in
        // MainContainerView and the dialogs below control the same sheets.
        val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val state1 = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val scope = rememberCoroutineScope()

        Column(modifier = Modifier.fillMaxSize()) {
            // Leave room for the status bar
            UiUtils.spacerWithHeight(
                DensityUtils.pxToDp(
                    StatusBarUtil.getStatusBarHeight(
                        context
                    )
                ).toFloat(),
                Modifier
            )
            TitleBar(
                title = stringResource(id = R.string.addicted_control_setting_title),
                height = (if (ProductConfigManager.isSpecialDevice()) 50 else 44).dp,
                onLeftDrawableClick = onBackClick
            )
            MainContainerView(scope, state, state1)
        }

        // The dialogs are composed after the Column in the same Box, so they are drawn above the
        // screen content. Note that the config is fetched again on every recomposition of Content.
        val config = AddictedControlRepo.getAddictedConfig()
        // Confirm and Cancel are both forwarded. The isConfirm flag is left to the view model to
        // interpret.
        ConfigDialog(
            scope,
            state,
            config,
            viewModel.state.usageLimit
        ) { isConfirm, limit ->
            viewModel.updateUsageLimit(isConfirm, limit)
        }

        ConfigDialog(
            scope,
            state1,
            AddictedControlRepo.getGameUsageConfig(),
            viewModel.state.gameUsageLimit
        ) { isConfirm, limit ->
            viewModel.updateGameUsageLimit(isConfirm, limit)
        }
    }
}

/**
 * The anti-addiction settings screen (usage and game usage limits), reached from the settings
 * screens by its route.
 */
@Route(path = "/encyclopedia/AddictedControlSettingActivity")
class AddictedControlSettingActivity : ZBBaseActivity() {

    /**
     * The delegate scopes the view model to this activity, so the chosen limits survive
     * configuration changes.
     */
    private val viewModel by viewModels<StateViewModel>()

    /**
     * Full-screen mode is why Content adds its own spacer the height of the status bar above the
     * title bar.
     */
    override val isFullScreen get() = true

    override val isStatusBarLight get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The start is marked before super.onCreate, so the measured time also covers base-class
        // setup and the first setContent.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        setContent {
            // The title bar's back button reuses the activity's normal back handling.
            Content(viewModel, ::onBackPressed)
        }
    }

    override fun onResume() {
        super.onResume()
        // The measurement ends at onResume, and this runs on every resume, not just the first one.
        ActivitySpeedTracker.reportEnd(this)
    }
}
