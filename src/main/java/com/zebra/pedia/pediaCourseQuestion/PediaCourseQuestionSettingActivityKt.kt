/*
 * Builds a Compose settings screen where the user picks a practice-question limit from a bottom
 * sheet. Content creates one hidden ModalBottomSheetState and one coroutine scope and passes both
 * down: the row in ItemView opens the sheet, and the sheet rows in ConfigDialogContent close it.
 * ItemView and ConfigDialogContent both read the current value from a FlowViewModel obtained
 * through viewModel(). Choosing an option logs an event, stores the value per user in KvStorage,
 * updates the view model's state holder and hides the sheet. Widths, paddings and corners change
 * when ProductConfigManager.isSpecialDevice() is true.
 */
package com.zebra.pedia.pediaCourseQuestion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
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
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vallenix.android.zebraenglish.compose.ui.TitleBar
import com.vallenix.android.zebraenglish.compose.ui.noRippleClickable
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.account.AccountServiceApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.Analytics
import unnamed.DrawableResources3
import unnamed.FlowViewModel
import unnamed.KvStorage
import unnamed.PracticeQuestionConfigProvider
import unnamed.ResourceIds10
import unnamed.StatusBarUtil
import unnamed.StringResourceIds11
import unnamed.UiUtils
import unnamed.ViewUtils
import unnamed.commonShadow
import unnamed.toSp

/**
 * Hosts the option sheet as a full-screen modal overlay with an empty body, so only the sheet
 * content is drawn. The sheet background is transparent and its elevation is zero, so the rounded
 * white rows in ConfigDialogContent supply the visible shape.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfigDialog(scope: CoroutineScope, state: ModalBottomSheetState, viewModel: FlowViewModel = viewModel()) {
    ModalBottomSheetLayout(
        sheetContent = {
            ConfigDialogContent(scope, state, viewModel)
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = state,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent
    ) {
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfigDialogContent(scope: CoroutineScope, state: ModalBottomSheetState, viewModel: FlowViewModel = viewModel()) {
    // On special devices the sheet gets wider padding, larger top corners and rounded bottom
    // corners, so it reads as a floating card. Elsewhere the bottom corner is 0 and the sheet sits
    // flush with the screen edge.
    val isSpecial = ProductConfigManager.isSpecialDevice()
    val padding = (if (isSpecial) 32 else 16).dp
    val corner = (if (isSpecial) 20 else 16).dp
    val bottomCorner = (if (isSpecial) 20 else 0).dp
    // Screen width in pixels is converted to dp and halved on special devices; for example, a
    // converted width of 800 gives a 400.dp sheet there and 800.dp otherwise.
    val maxWidth = if (isSpecial) ViewUtils.pxToDp(LocalContext.current.resources.displayMetrics.widthPixels).dp / 2
    else ViewUtils.pxToDp(LocalContext.current.resources.displayMetrics.widthPixels).dp
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Column(modifier = Modifier.width(maxWidth), verticalArrangement = Arrangement.Top) {
            // Only the first row (index 0) gets rounded top corners; later rows get a plain white
            // background, so the rows stack into one card.
            PracticeQuestionConfigProvider.configs.forEachIndexed { index, it ->
                val bg = if (index > 0) Modifier.background(Color.White)
                else Modifier.background(Color.White, RoundedCornerShape(corner, corner, 0.dp, 0.dp))
                Row(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth()
                        .then(bg)
                        .padding(padding, 0.dp)
                        .noRippleClickable {
                            // Steps run in order: log the choice, persist it under the current
                            // user's id, push the provider's current value into the view model,
                            // then hide the sheet; hide() suspends, which is why this runs in the
                            // launched coroutine.
                            scope.launch {
                                Analytics.logEvent("/click/ExercisesOption/optionBtn", "optiontext" to it.text)
                                KvStorage.getStore("pediaCourseQuestionSwitch", AccountServiceApi.getUserLogic().getUserId())
                                    .putInt("currentLimitConfig", it.value)
                                // Assigns
                                // PracticeQuestionConfigProvider.INSTANCE.currentConfigValue to
                                // the state holder rather than it.value directly.
                                viewModel.stateHolder.state.value = PracticeQuestionConfigProvider.INSTANCE.currentConfigValue
                                state.hide()
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ZebraText(
                        modifier = Modifier.weight(1f),
                        text = it.text,
                        color = Color.Black,
                        fontSize = 16.dp.toSp()
                    )
                    // Shows the selected checkbox only for the option whose value equals
                    // viewModel.state.currentValue(); all other rows show the unselected icon.
                    Image(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = if (it.value == viewModel.state.currentValue()) DrawableResources3.`ic_round_checkbox_select` else DrawableResources3.`ic_round_checkbox_unselect`),
                        contentDescription = ""
                    )
                }
            }
            // A 4.dp gray strip separates the option rows from the cancel row.
            Spacer(
                modifier = Modifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .background(colorResource(id = ResourceIds10.`bg_008`))
            )
            val cancelText = stringResource(id = StringResourceIds11.`zebra_common_cancel`)
            // The cancel row rounds only its bottom corners, using bottomCorner, so on non-special
            // devices it has square corners; tapping it hides the sheet and writes nothing.
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(0.dp, 0.dp, bottomCorner, bottomCorner))
                    .padding(padding, 0.dp)
                    .noRippleClickable {
                        scope.launch {
                            state.hide()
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
            // Special devices get an extra 20.dp gap under the cancel row, so the rounded bottom
            // does not touch the screen edge.
            if (isSpecial) {
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Content(onBackPressed: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = ResourceIds10.`global_gray_bg`))) {
        // The sheet state starts Hidden and is shared by MainContainerView, which shows it, and
        // ConfigDialog, which hides it; both therefore control the same sheet.
        val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // Adds a spacer as tall as the status bar, converted from pixels to dp, so the title
            // bar starts below it.
            UiUtils.spacerWithHeight(ViewUtils.pxToDp(StatusBarUtil.getStatusBarHeight(LocalContext.current)).toFloat(), Modifier)
            TitleBar(
                title = stringResource(id = StringResourceIds11.`pedia_course_question_setting_title`),
                height = (if (ProductConfigManager.isSpecialDevice()) 50 else 44).dp,
                onLeftDrawableClick = onBackPressed
            )
            MainContainerView(scope, state)
        }
        // ConfigDialog is placed after the Column inside the same Box, so its full-size overlay is
        // drawn above the page content.
        ConfigDialog(scope, state)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemView(scope: CoroutineScope, state: ModalBottomSheetState, viewModel: FlowViewModel = viewModel()) {
    // One tappable row that shows the setting title on the left, the current option's label dimmed
    // on the right, and an arrow.
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .padding(16.dp, 0.dp)
            .noRippleClickable {
                // Logs the setting click and the option-sheet exposure before showing the sheet;
                // show() suspends, so it is launched in the shared scope.
                scope.launch {
                    Analytics.logEvent("/click/ExercisesSetting/setting")
                    Analytics.logEvent("/expose/ExercisesOption/enter")
                    state.show()
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZebraText(
            modifier = Modifier.weight(1f),
            text = stringResource(id = StringResourceIds11.`pedia_course_question_setting_title`),
            color = Color.Black,
            fontSize = 16.dp.toSp(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Looks up the config whose value matches the view model's current value; if none matches,
        // the label is an empty string.
        ZebraText(
            modifier = Modifier.wrapContentSize().alpha(0.6f),
            text = PracticeQuestionConfigProvider.configs.firstOrNull {
                it.value == viewModel.state.currentValue()
            }?.text ?: "",
            color = Color.Black,
            fontSize = 14.dp.toSp(),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Image(
            modifier = Modifier.size(16.dp),
            painter = painterResource(id = DrawableResources3.`addicted_item_thickarrow_right`),
            contentDescription = null
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainContainerView(scope: CoroutineScope, state: ModalBottomSheetState) {
    val isSpecial = ProductConfigManager.isSpecialDevice()
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f / (if (isSpecial) 2 else 1))
                .fillMaxHeight()
                .padding(16.dp, 0.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(15.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .commonShadow()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(0.dp, 4.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // The card currently holds a single setting row, drawn on a white rounded
                // background with a shadow and 4.dp vertical padding.
                ItemView(scope, state)
            }
        }
    }
}
